/*
 * Holds public references to the views of a main menu layout: texts, image buttons, images, a
 * HeartImage, an overlay and a progress bar. It also keeps the HornListAdapter it was given. The
 * constructors only record the adapter, so every view field stays null until a caller assigns it.
 */
package com.ff.hornapp.mainMenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/*package*/ final class MainMenuViews
{
    public View rootView;
    public ViewGroup containerLayout;
    public View contentView;
    public ViewGroup listContainer;
    public ImageView blurImage;
    public TextView titleText;
    public TextView subtitleText;
    public TextView distanceText;
    public TextView footerText;
    public View commentsContainer;
    public TextView votesText;
    public HeartImage heartImage;
    public ImageView arrowImage;
    public ImageView badgeImage;
    public View overlayView;
    public ProgressBar loadingBar;
    public ImageView backgroundImage;
    public ImageButton shareButton;
    public ImageButton flagButton;
    public ImageButton deleteButton;
    public ImageButton addButton;

    final HornListAdapter owner;

    MainMenuViews(HornListAdapter adapter)
    {
        super();
        owner = adapter;
    }

    /*package*/ MainMenuViews(HornListAdapter adapter, byte marker)
    {
        // The byte argument is ignored, so this overload behaves exactly like the one-argument
        // constructor.
        this(adapter);
    }
}
