/*
 * Checks that BlurBitmapTask puts a blurred copy of the photo into the background ImageView and
 * leaves the photo itself as it was. The photo is 60 by 4 pixels, red in columns 0 to 29 and blue
 * from column 30 on, so the pixels at the boundary have a value that can be worked out by hand.
 */
package com.ff.hornapp.shareController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BlurBitmapTaskTest {

    @Test
    public void shareBackgroundIsTheBlurredPhoto() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap photo = Bitmap.createBitmap(60, 4, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 60; x++) photo.setPixel(x, y, x < 30 ? Color.RED : Color.BLUE);
        }
        ImageView background = new ImageView(context);
        BlurBitmapTask task = new BlurBitmapTask(context, background, photo, new FrameLayout(context));
        task.animate = true;
        task.execute();
        // get() blocks until the background work ends; the idle that follows runs whatever the
        // task posted to the main looper, which is where the drawable gets set.
        task.get();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap blurred = ((BitmapDrawable) background.getDrawable()).getBitmap();
        // 10 dp is 10 px here: the 21-pixel box at the last red column holds 11 red and 10 blue.
        int edge = blurred.getPixel(29, 2);
        assertEquals(255 * 11 / 21, Color.red(edge));
        assertEquals(255 * 10 / 21, Color.blue(edge));
        // Column 0 is farther from the boundary than the box reaches, so it averages only red and
        // stays pure red.
        assertEquals(Color.RED, blurred.getPixel(0, 0));
        // The source photo must keep its sharp edge; only the copy is blurred.
        assertEquals(Color.RED, photo.getPixel(29, 2));
    }
}
