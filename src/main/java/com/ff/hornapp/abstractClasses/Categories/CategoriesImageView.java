/*
 * ImageView whose measured height is set to its measured width divided by 1.6.
 */
package com.ff.hornapp.abstractClasses.Categories;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CategoriesImageView extends ImageView{
	public CategoriesImageView(Context context) {
		super(context);
	}

	
	public CategoriesImageView(Context context, AttributeSet atr) {
		super(context, atr);
	}
	
	public CategoriesImageView(Context context, AttributeSet attrs, int defStyle) {
	   super(context, attrs, defStyle);
	}

	
	@Override
      protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
          super.onMeasure(widthMeasureSpec, heightMeasureSpec);
          // The cast truncates, so a width of 400 gives a height of 250 and a width of 401 gives
          // 250.625, which becomes 250.
          setMeasuredDimension(getMeasuredWidth(), (int)(getMeasuredWidth() / 1.6)); 
      }

}
