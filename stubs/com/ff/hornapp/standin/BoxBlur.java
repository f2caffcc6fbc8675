// Stand-in for the blur class of a bitmap-blur library that no registry serves: a box blur over a
// copy of the bitmap's pixels.
package com.ff.hornapp.standin;

import android.graphics.Bitmap;

public final class BoxBlur {
    private final Bitmap source;
    /** The blurred copy, set by blur(radius); the source bitmap is left as it was. */
    public Bitmap blurred;

    public BoxBlur(Bitmap bitmap) {
        source = bitmap;
    }

    /** Blurs with a box of radius pixels each way, first along the rows, then down the columns. */
    public void blur(float radius) {
        int r = Math.round(radius);
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        if (r > 0) {
            int[] rows = new int[w * h];
            pass(pixels, rows, h, w, w, 1, r);
            pass(rows, pixels, w, h, 1, w, r);
        }
        blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Averages each channel over 2r+1 neighbours along each of the lines; a line starts at
     * line * lineStride and its pixels lie step apart. Pixels past an edge repeat the edge pixel.
     */
    private static void pass(int[] in, int[] out, int lines, int length, int lineStride, int step, int r) {
        int size = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStride;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int k = -r; k <= r; k++) {
                int p = in[base + clamp(k, length) * step];
                sa += p >>> 24;
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[base + i * step] = ((sa / size) << 24) | ((sr / size) << 16) | ((sg / size) << 8) | (sb / size);
                int leaving = in[base + clamp(i - r, length) * step];
                int entering = in[base + clamp(i + r + 1, length) * step];
                sa += (entering >>> 24) - (leaving >>> 24);
                sr += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                sg += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                sb += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
