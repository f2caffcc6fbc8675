package com.ff.hornapp.requests;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.fflibs.network.BaseRequest;
import com.ff.hornapp.fflibs.network.ErrorCallback;
import com.ff.hornapp.fflibs.network.ResultCallback;
import com.ff.hornapp.fflibs.network.UploadListener;
import com.ff.hornapp.models.Auth;
import com.ff.hornapp.models.FlickrSearchModel;
import com.ff.hornapp.models.Horn;
import com.ff.hornapp.models.HornImage;
import com.ff.hornapp.models.PhotoSearchListener;
import com.ff.hornapp.models.User;
import com.ff.hornapp.models.UserPin;
import com.ff.hornapp.models.Vote;
import com.ff.hornapp.standin.StandInServer;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's own request code (models and list requests) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HornRequestsTest {
    /**
     * Built in setup; every model and request in these tests uses it as its context.
     */
    private Activity activity;

    /** Registers a user and signs it in, as MainAccount does on a first start. */
    @Before
    public void registerAndSignIn() throws Exception {
        // Must be set before the first request is built; the image search test later points it
        // elsewhere.
        System.setProperty("hornapp.server", StandInServer.start());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        User user = new User(activity);
        Answer answer = new Answer();
        // The first map is the new user's body and the second is passed as the save's options. The
        // answer is awaited so that user.id exists before the Auth save uses it.
        user.save(map("nickname", "", "lang", "en", "dhash", "test"), map("silent", "true"), answer);
        answer.await();
        Auth auth = new Auth(activity);
        // A fresh Answer is needed because done never goes back to false on its own.
        auth.save(map("uuid", user.id), null, answer = new Answer());
        answer.await();
        // The token lives under "token" in "FFPref"; the error test removes it later to make an
        // upload fail.
        activity.getSharedPreferences("FFPref", 0).edit().putString("token", auth.id).commit();
        AppUtils.currentUser = user;
    }

    @Test
    public void postsListsVotesOnAndDeletesHorns() throws Exception {
        Horn horn = new Horn(activity);
        send(horn, "Hello from the test");

        // With only the horn just sent on the server, the new-horn list fetched by postQueued
        // holds exactly one item.
        BaseRequest fresh = new NewHornRequest().init(activity, Horn.class);
        Answer answer = new Answer();
        fresh.postQueued(null, null, answer);
        answer.await();
        assertEquals(1, fresh.getItems().size());
        assertEquals("Hello from the test", fresh.findById(horn.id).getValue("message"));

        // The vote request is named by the horn's id; after the vote "1", the top list reports
        // svotes "1" for that horn.
        new HornVoteRequest().initWithName(activity, Vote.class, horn.id).postJson(map("vote", "1"), null, answer = new Answer());
        answer.await();
        BaseRequest top = new TopHornRequest().init(activity, Horn.class);
        top.postQueued(null, null, answer = new Answer());
        answer.await();
        assertEquals("1", top.findById(horn.id).getValue("svotes"));

        // destroy clears horn.id. Fetching the list again with "remove" set is expected to leave
        // it empty.
        horn.destroy(null, answer = new Answer());
        answer.await();
        assertNull(horn.id);
        fresh.postQueued(null, map("remove", "true"), answer = new Answer());
        answer.await();
        assertEquals(0, fresh.getItems().size());
    }

    @Test
    public void uploadsAnImageThatTheServerServesBack() throws Exception {
        // Seven arbitrary bytes; the copy the server serves back must match them byte for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File file = new File(activity.getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(file);
        out.write(bytes);
        out.close();
        HornImage image = new HornImage(activity);
        Answer answer = new Answer();
        image.upload(file, answer);
        answer.await();
        // imageUrl turns the returned "link" into a full URL. The stream is read one byte at a
        // time until read returns -1.
        InputStream in = new URL(AppUtils.imageUrl((String) image.getValue("link"))).openStream();
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) served.write(b);
        assertArrayEquals(bytes, served.toByteArray());
    }

    @Test
    public void errorAnswersReachTheCallerAndMissingResourcesAreFetchedAgain() throws Exception {
        UserPin pin = new UserPin(activity);
        pin.setUserId(AppUtils.currentUser.id);
        Answer answer = new Answer();
        pin.save(map("pin", "1234"), null, answer);
        answer.await();
        // With repeating switched off, a fetch for an id the server does not hold ("4321") is
        // expected to end in an error answer.
        pin.setNeedToRepeatQueries(false);
        pin.id = "4321";
        pin.fetch(null, null, answer = new Answer());
        assertNotNull(answer.await().error);

        // The first horn gets id 1: fetched before it exists, it answers 404 and the fetch is sent
        // again a second later, when it is there.
        Horn missing = new Horn(activity);
        missing.setID("1");
        Answer fetched = new Answer();
        missing.fetch(null, null, fetched);
        assertEquals("404", fetched.await().error);
        // Cleared so that await waits for the same callback's second answer, the one from the
        // repeated fetch.
        fetched.done = false;
        send(new Horn(activity), "Late horn");
        // Advances the main looper's clock by one second so that the delayed repeat of the fetch
        // runs after "Late horn" exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Late horn", fetched.await().map.get("message"));

        // A save that the server answers with an error status is reported once, not sent again.
        Horn gone = new Horn(activity);
        gone.setID("99");
        Answer posted = new Answer();
        gone.save(map("message", "Gone"), null, posted);
        assertEquals("404", posted.await().error);
        User other = new User(activity);
        other.setID("someone-else");
        Answer patched = new Answer();
        other.save(map("nickname", "x"), map("patch", "true"), patched);
        assertEquals("404", patched.await().error);
        // Both flags are cleared, and three seconds of looper time then pass with neither set,
        // which shows neither save was sent again.
        posted.done = patched.done = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(!posted.done && !patched.done);

        // An upload refused for want of a sign-in reaches the listener.
        activity.getSharedPreferences("FFPref", 0).edit().remove("token").commit();
        File file = new File(activity.getCacheDir(), "photo.png");
        // An empty file is enough; with the token removed, the upload is refused and the listener
        // gets an error.
        new FileOutputStream(file).close();
        new HornImage(activity).upload(file, answer = new Answer());
        assertNotNull(answer.await().error);
    }

    @Test
    public void imageSearchAnswerThatIsNotWrappedIsAFailure() throws Exception {
        // Port 0 lets the system pick a free port. Every request gets 200 with a body the search
        // treats as a failure.
        HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        plain.createContext("/", exchange -> {
            byte[] body = "{\"stat\":\"fail\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        plain.start();
        System.setProperty("hornapp.server", "http://127.0.0.1:" + plain.getAddress().getPort());
        final Answer answer = new Answer();
        // The listener maps the two outcomes onto Answer, so that await sees error "failed" only
        // when onFailure ran.
        new FlickrSearchModel(activity).searchPhotos(map("text", "lake"), new PhotoSearchListener() {
            public void onPhotosLoaded(ArrayList photos) {
                answer.onComplete(null);
            }

            public void onFailure() {
                answer.onError("failed");
            }
        });
        assertEquals("failed", answer.await().error);
        plain.stop(0);
    }

    private void send(Horn horn, String message) throws InterruptedException {
        Answer saved = new Answer();
        horn.save(map("message", message, "lang", "en"), null, saved);
        saved.await();
    }

    /**
     * Builds a raw HashMap from key/value pairs. An odd count throws: map("a") reads pairs[1],
     * which is out of range.
     */
    private static HashMap map(String... pairs) {
        HashMap map = new HashMap();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /** Records the answer to a request; await runs the main looper until it has come. */
    static final class Answer implements ErrorCallback, ResultCallback, UploadListener {
        /**
         * Set by every result callback and never cleared inside the class; tests reset it before
         * waiting again.
         */
        boolean done;
        Map map;
        String error;

        /**
         * Polls every 10 ms for up to 10 seconds, idling the main looper each round, and fails
         * with "no answer" if no callback came. An Answer that is already done returns at once.
         */
        Answer await() throws InterruptedException {
            for (long end = System.currentTimeMillis() + 10000; !done && System.currentTimeMillis() < end; Thread.sleep(10)) {
                ShadowLooper.idleMainLooper();
            }
            assertTrue("no answer", done);
            return this;
        }

        @Override
        public void onComplete(Map map) {
            this.map = map;
            done = true;
        }

        @Override
        public void onSuccess(ArrayList results) {
            done = true;
        }

        @Override
        public void onSuccess() {
            done = true;
        }

        @Override
        public void onError(String error) {
            this.error = error;
            done = true;
        }

        /**
         * onStart and onProgress only satisfy the upload listener interface; neither counts as an
         * answer.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(int progress) {
        }
    }
}
