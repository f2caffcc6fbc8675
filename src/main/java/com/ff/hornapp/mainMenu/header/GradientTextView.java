/*
 * Fades a text view's white glyphs into a translucent white across its width, with the faded band
 * placed by a signed position. updateGradient picks a colour set by the position's sign, builds
 * four gradient stops and sets a horizontal LinearGradient spanning the layout width as the paint
 * shader, then redraws. Layout params must be set before updateGradient is called.
 */
package com.ff.hornapp.mainMenu.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import com.ff.hornapp.R;

public final class GradientTextView extends TextView {

    /**
     * Distance between the two inner stops, so the fade covers 0.1 of the width when edgeOffset is
     * 0.
     */
    float edgeWidth = 0.1f;
    float edgeOffset = 0.0f;

    int[] leftColors = new int[] {
            Color.WHITE,
            Color.WHITE,
            getResources().getColor(R.color.WHITECOLORWITHALPHA),
            getResources().getColor(R.color.WHITECOLORWITHALPHA)
    };

    int[] rightColors = new int[] {
            getResources().getColor(R.color.WHITECOLORWITHALPHA),
            getResources().getColor(R.color.WHITECOLORWITHALPHA),
            Color.WHITE,
            Color.WHITE
    };

    public GradientTextView(Context context) {
        super(context);
    }

    /**
     * Shifts the text's white-to-transparent gradient by the given position.
     */
    public final void updateGradient(float position) {
        float[] offsets = new float[4];
        int[] colors;

        // Example: position -0.3 gives stops 0, 0.6, 0.7, 1 with leftColors, so the text is white
        // up to 0.6 and then fades. Position 0.3 gives stops 0, 0.3, 0.4, 1 with rightColors.
        if (position < 0) {
            offsets[0] = 0.0f;
            offsets[1] = 1.0f - Math.abs(position - this.edgeWidth);
            offsets[2] = 1.0f - Math.abs(position - this.edgeOffset);
            offsets[3] = 1.0f;
            colors = this.leftColors;
        }
        else if (position > 0) {
            offsets[3] = 1.0f;
            offsets[2] = this.edgeWidth + Math.abs(position);
            offsets[1] = this.edgeOffset + Math.abs(position);
            offsets[0] = 0.0f;
            colors = this.rightColors;
        }
        else {
            // All stops sit at 1 and the first colour is white, so the whole text is white.
            offsets[0] = 1.0f;
            offsets[1] = 1.0f;
            offsets[2] = 1.0f;
            offsets[3] = 1.0f;
            colors = this.leftColors;
        }

        LinearGradient gradient = new LinearGradient(0, 0, this.getLayoutParams().width, 0, colors, offsets, Shader.TileMode.CLAMP);

        this.getPaint().setShader(gradient);
        this.invalidate();
    }
}
