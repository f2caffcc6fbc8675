/*
 * An ImageView that always measures as a square, using the width from the normal measure pass as
 * its height too.
 */
package com.ff.hornapp.imageSearch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImagesImageView extends ImageView {
	public ImagesImageView(Context context)
	{
		super(context);

	}
	
	public ImagesImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
	}
	
	public ImagesImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		
	}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int measuredWidth = getMeasuredWidth();
        // Height copies width, so a view measured 200 px wide ends up 200 by 200 whatever the
        // image or the height spec.
        final int measuredHeight = measuredWidth;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
