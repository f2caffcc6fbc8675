package com.ff.hornapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.models.IpGeo;
import com.ff.hornapp.models.User;
import com.ff.hornapp.requests.DictCategoryRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * Shared state and helpers used from every screen: the current user, the IP location, the category
 * dictionary, the background themes, the PIN lock, unit conversions, bitmaps, messages and the
 * stored registration values.
 */
public final class AppUtils {

    /** The signed-in user; its "settings", "school", "ban" and "nickname" are read everywhere. */
    public static User currentUser;

    /** The IP based location; its "geometry" stands in while the device has no position. */
    public static IpGeo locationModel;

    /** The category (hashtag) dictionary, looked up by hashtag with findById. */
    public static DictCategoryRequest categories;

    /** Background themes: group name to its themes, each theme with "file" and "textColor". */
    public static ThemeMap themes;

    /** True while no PIN has to be entered: no PIN is set, or it was entered in this session. */
    public static boolean pinUnlocked;

    /** Photos are scaled down so that their longer side is at most this many pixels. */
    private static final int MAX_PHOTO_SIZE = 1024;

    private AppUtils() {
    }

    /**
     * Shows a short message as a toast.
     */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a message in a dialog with an OK button; the context must be an activity.
     */
    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.ok, null).show();
    }

    public static int dpToPx(Context context, float dp) {
        // Rounded to the nearest pixel. At density 1.5, 10 dp gives 15 px, and 3 dp gives 4.5,
        // which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float pxToSp(Context context, float px) {
        // scaledDensity includes the user's font size setting, so sp and dp differ once that
        // setting is changed.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float spToPx(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Width in pixels of one line of text drawn at the given size and typeface.
     */
    public static int measureTextWidth(String text, float textSize, Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setTypeface(typeface);
        // Rounded up, so the width is never smaller than the measured text.
        return (int) Math.ceil(paint.measureText(text));
    }

    /**
     * Height in pixels of the text wrapped to the given width.
     */
    public static int measureTextHeight(Context context, String text, int width, float textSize, Typeface typeface) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setTypeface(typeface);
        // A multiplier of 1.0 and an extra of 0 give plain line spacing. includePad false leaves
        // out the font's extra top and bottom padding.
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        return layout.getHeight();
    }

    /**
     * Height of a horn cell: horns are square, as wide as the screen.
     */
    public static int getCellHeight(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Room left for the message in a cell, between its title bar and its button bar.
     */
    public static double getMaxTextHeight(Context context) {
        // For example, a 1080 px wide screen with a 150 px header leaves 1080 - 2 * 150 = 780 px.
        return getCellHeight(context) - 2 * context.getResources().getDimensionPixelSize(R.dimen.header_content_height);
    }

    /**
     * Width in pixels that a HornLoader lays the messages out in: the screen width.
     */
    public static int getLoaderSetting(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Draws the view into a new bitmap of the given size.
     */
    public static Bitmap getBitmapFromView(View view, int width, int height) {
        // ARGB_8888 takes 4 bytes a pixel, so 1080 by 1080 needs about 4.7 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Anything the view draws outside width by height is clipped.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Decodes the photo file, sampled down near MAX_PHOTO_SIZE, then turns and scales it with
     * processBitmap. A null path gives null.
     */
    public static Bitmap loadBitmap(Context context, String path) {
        if (path == null) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // Reads only the size, without allocating pixels. On a file that cannot be decoded,
        // outWidth and outHeight are -1, so the loop below does not run and the decode gives null.
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles while half the current sampled size still reaches 1024. A 4000 px photo stops at
        // 2 and decodes at 2000 px. A 2047 px photo stays at 1 because 2047 / 2 is 1023.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_PHOTO_SIZE) {
            options.inSampleSize *= 2;
        }
        return processBitmap(BitmapFactory.decodeFile(path, options), path);
    }

    /**
     * Turns the photo upright by the EXIF orientation of its file (none without a path) and scales
     * it so that its longer side is at most MAX_PHOTO_SIZE.
     */
    public static Bitmap processBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) return null;
        Matrix matrix = new Matrix();
        if (path != null) {
            try {
                // A file without the tag counts as normal. Only the three rotations turn the
                // matrix; any other value leaves it unturned.
                int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) matrix.postRotate(90);
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) matrix.postRotate(180);
                else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) matrix.postRotate(270);
            } catch (IOException e) {
                // A file whose EXIF cannot be read is still scaled, just not turned.
                e.printStackTrace();
            }
        }
        // Taken before turning; a turn swaps the sides but keeps the longer one, so the scale is
        // the same.
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_PHOTO_SIZE) {
            // For example, a 2000 by 1500 photo gives 0.512 and ends at 1024 by 768.
            float scale = (float) MAX_PHOTO_SIZE / longer;
            matrix.postScale(scale, scale);
        }
        // With no turn and no scaling, the input bitmap itself is returned, not a new one.
        if (matrix.isIdentity()) return bitmap;
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the photo as JPEG to a file under the app's files dir, for upload.
     */
    public static File saveBitmap(Context context, Bitmap bitmap) {
        // The name never changes, so each save overwrites the previous photo.
        File file = new File(context.getFilesDir(), "horn_photo.jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                // Closed in finally, so the stream is released even when compress throws.
                out.close();
            }
        } catch (IOException e) {
            // The file is returned even after a failed write; it may then be missing or partial.
            e.printStackTrace();
        }
        return file;
    }

    /**
     * File path of a picked image: a file uri gives its path, a content uri the path the media
     * store holds for it.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // With no cursor from the provider, the uri's own path is used, which need not be a file
        // path.
        if (cursor == null) return uri.getPath();
        try {
            // A query without rows gives null.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The view's background colour; transparent when its background is not a plain colour.
     */
    public static int getBackgroundColor(View view) {
        Drawable background = view.getBackground();
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.TRANSPARENT;
    }

    /**
     * URL of an uploaded image: a link without a host is on the image host.
     */
    public static String imageUrl(String link) {
        // A null link throws here.
        return link.startsWith("/") ? RemoteModel.hostUrl("http://upload.img.example") + link : link;
    }

    /**
     * Distance text in the unit of the "distance_preference" setting: kilometres or miles.
     */
    public static String formatDistance(Context context, float meters) {
        String km = context.getString(R.string.distance_kilometers_value);
        String unit = PreferenceManager.getDefaultSharedPreferences(context).getString("distance_preference", km);
        // Any stored unit other than the kilometre value counts as miles. For example, 2500 m is
        // 2.5 km or 1.6 miles.
        float value = unit.equals(km) ? meters / 1000.0F : meters / 1609.344F;
        // Locale.US keeps a dot as the decimal sign, whatever the device language.
        return String.format(Locale.US, "%.1f %s", value, unit);
    }

    /**
     * Id of the string resource named by the key, or 0 when there is none.
     */
    public static int getStringResId(Context context, String key) {
        return context.getResources().getIdentifier(key, "string", context.getPackageName());
    }

    public static void hideKeyboard(Context context) {
        // Other contexts are ignored.
        if (context instanceof Activity) {
            View view = ((Activity) context).getCurrentFocus();
            // With nothing focused, the decor view's token still lets the keyboard be hidden.
            if (view == null) view = ((Activity) context).getWindow().getDecorView();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Stores the device language as "language_preference" when none is set yet, or "en" when the
     * app does not offer it, so that every request reads a concrete language.
     */
    public static void initPreferences(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getString("language_preference", null) == null) {
            String lang = Locale.getDefault().getLanguage();
            // Longer codes are cut to their first two letters before the check.
            if (lang.length() > 2) lang = lang.substring(0, 2);
            if (!Arrays.asList(context.getResources().getStringArray(R.array.language_values)).contains(lang)) lang = "en";
            // commit writes synchronously, so reads right after see the value.
            prefs.edit().putString("language_preference", lang).commit();
        }
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    /**
     * MD5 of the text as 32 lower-case hex digits.
     */
    public static String hashString(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            // b & 0xFF makes the byte 0 to 255, so -1 prints as ff and not ffffffff.
            for (byte b : digest) hex.append(String.format("%02x", b & 0xFF));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java runtime must offer MD5 and UTF-8, so these catches are not reached there.
            throw new IllegalStateException(e);
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The earliest install stamp on the device: [first install time in ms, package name] of the
     * oldest installed package, or null when none is listed.
     */
    public static ArrayList getStoredStamps(Context context) {
        HashMap stamps = new HashMap();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            // Keyed by package name, so each package counts once.
            stamps.put(info.packageName, Long.valueOf(info.firstInstallTime));
        }
        // An empty package list gives null.
        if (stamps.isEmpty()) return null;
        ArrayList names = new ArrayList(stamps.keySet());
        Collections.sort(names, new TimestampComparator(stamps));
        // The name sorted first by TimestampComparator is taken.
        String oldest = (String) names.get(0);
        return new TimestampedLabelList(((Long) stamps.get(oldest)).longValue(), oldest);
    }

    private static SharedPreferences prefs() {
        // Every stored value lives in the private "FFPref" file of the application context, so
        // callers without an activity read the same values.
        return HornApp.getAppContext().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
    }

    /**
     * The uuid kept for the signed-in client, beside the "uuid" that FFPref holds.
     */
    public static String getStoredUuid() {
        return prefs().getString("storedUuid", null);
    }

    public static void setUuid(String uuid) {
        // Written before the backup is told, so the backup sees the new value.
        prefs().edit().putString("storedUuid", uuid).commit();
        MainAccount.notifyBackupChanged();
    }

    public static boolean isSignedIn() {
        // Only the uuid counts; the token is not checked.
        return getStoredUuid() != null;
    }

    /**
     * Forgets the stored uuid; registerDevice stores it again from FFPref.
     */
    public static void signOut() {
        prefs().edit().remove("storedUuid").commit();
        MainAccount.notifyBackupChanged();
    }

    /**
     * True when the server's auth token is stored.
     */
    public static boolean hasStoredAuth() {
        return prefs().getString("token", null) != null;
    }

    public static void clearStoredAuth() {
        // Removing the token leaves the stored uuid, so isSignedIn stays true.
        prefs().edit().remove("token").commit();
        MainAccount.notifyBackupChanged();
    }
}
