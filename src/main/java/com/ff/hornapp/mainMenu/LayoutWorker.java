/*
 * Worker that HornLoader runs on its background thread. It scales the item_descr view's text size
 * by the ratio of the actual cell height to the horn_height dimension. For each non-null item, it
 * shrinks that size in 0.5 sp steps until the message measures no taller than the maximum text
 * height, then stores the size in a HornItemMap. After every item it sends an empty message, so
 * LoadHandler finishes on the handler's thread.
 */
package com.ff.hornapp.mainMenu;

import android.graphics.Typeface;
import android.os.Handler;
import android.widget.TextView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * HornLoader's worker: fits each message's text size to the cell height.
 */
/*package*/ final class LayoutWorker implements Runnable
{
    final HornLoader owner;
    final Handler handler;

    /*package*/ LayoutWorker(HornLoader loader, Handler done)
    {
        super();
        owner = loader;
        handler = done;
    }

    @Override
    public final void run()
    {
        // The float cast keeps the fraction: a 300 px cell against a 200 px horn_height gives 1.5,
        // so a 20 px base font starts at 30 px.
        float ratio = (float) AppUtils.getCellHeight(owner.context) / owner.context
                .getResources().getDimensionPixelOffset(R.dimen.horn_height);
        float mainFontSize = ((TextView) owner.view.findViewById(R.id.item_descr))
                .getTextSize() * ratio;
        double maxHeight = AppUtils.getMaxTextHeight(owner.context);
        Typeface tf = ((TextView) owner.view.findViewById(R.id.item_descr))
                .getTypeface();
        @SuppressWarnings("unchecked")
        ArrayList<HashMap> data = owner.items;
        for (HashMap entry : data)
        {
            if (entry != null)
            {
                String content = (String) entry.get("message");
                float height = AppUtils.measureTextHeight(owner.context,
                        content, owner.width, mainFontSize, tf);
                // The size is kept in sp so each step removes exactly 0.5 sp; it is converted back
                // to px for every measurement.
                float textSize = AppUtils.pxToSp(owner.context, mainFontSize);
                // shrink the text size until the message fits, or down to 0.5 sp
                while (height > maxHeight && textSize > 0.5f)
                {
                    // Example: a 15 sp message still too tall at 15 and 14.5 but fitting at 14
                    // takes two passes and stores 14.
                    textSize -= 0.5f;
                    height = AppUtils.measureTextHeight(owner.context,
                            content, owner.width, AppUtils.spToPx(owner.context, textSize), tf);
                }
                owner.results.add(new HornItemMap(this, entry, textSize));
            }
        }
        // Sent only after the loop, so the handler sees the complete results list.
        handler.sendEmptyMessage(0);
    }
}
