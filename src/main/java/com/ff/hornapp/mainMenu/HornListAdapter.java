package com.ff.hornapp.mainMenu;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.view.GestureDetectorCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions.Builder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.Theme;
import com.ff.hornapp.abstractClasses.mainPager.ResourcesAdapter;
import com.ff.hornapp.abstractClasses.location.DistanceLabelUpdater;
import com.ff.hornapp.abstractClasses.location.GeometryCallback;
import com.ff.hornapp.abstractClasses.location.LocationActivity;
import com.ff.hornapp.componentClasses.helper.BitmapBlurTask;
import com.ff.hornapp.fflibs.JsonUtils;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.mainMenu.fragments.MyHornsFragment;
import com.ff.hornapp.mainMenu.fragments.SchoolHornsFragment;
import com.ff.hornapp.requests.SchoolHornRequest;
import com.ff.hornapp.requests.UserHornRequest;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * List adapter for horn cells: binds each cell, swaps its theme and icons, wires vote gestures and
 * action buttons, and drives a one-at-a-time onboarding helper overlay that follows the list
 * scroll.
 */
public final class HornListAdapter extends ResourcesAdapter implements AdapterView.OnItemClickListener {
   /*
   * MEMBERS
   */
   float dimmedAlpha = 0.8f;
   /**
    * Alpha given to the arrow image when a cell is bound, so the swipe arrow starts hidden.
    */
   private float fadeAlpha = 0.0f;
   private Typeface typeface;
   private int cellHeight;
   /**
    * Current onboarding step; CHNone means no helper is being tracked yet.
    */
   HelperStep helperStep;
   /**
    * Index into items of the cell carrying the helper; once the first visible item passes it, the
    * helper is dropped and the next step is chosen.
    */
   private int helperIndex;
   View helperCell;
   View helperBox;
   /**
    * Cell whose hashtag list is open, or null; canLoadMore closes it and createItemView clears it
    * when a cell is recycled.
    */
   View hiddenView;
   String hiddenKey;
   LayoutInflater inflater;
   SharedPreferences prefs;
   private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;




   /*
    * FUNCTIONS
    */
   public HornListAdapter(final Context context) {
      super(context);

      Builder b = new Builder();
      b.cacheInMemory(true);
      b.cacheOnDisk(true);
      b.resetViewBeforeLoading(true);
      this.imageOptions = b.build();
      this.inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      // Same preferences file that holds the "...HelperShown" flags read in configureList.
      prefs = this.getContext().getSharedPreferences("FFPref", Context.MODE_PRIVATE);
      this.typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/verdana.ttf");
      // Every inflated cell gets this fixed height through its AbsListView.LayoutParams.
      this.cellHeight = AppUtils.getCellHeight(context);
      this.helperIndex = 0;
      this.helperStep = HelperStep.CHNone;
   }

   /**
    * Slides the hashtag overlay right by the cell width and clears the cell click listener first,
    * so a tap during the animation does not reopen it; a null view is ignored.
    */
   final void hideHashtags(final View view) {
      if (view != null) {
         view.setOnClickListener(null);

         final ViewGroup hashtagsOverlay = (ViewGroup) view.findViewById(R.id.hashtags);
         TranslateAnimation anim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, view.getWidth(), Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
         anim.setDuration(300);
         anim.setInterpolator(new AnticipateInterpolator());
         anim.setAnimationListener(new HashtagsHideListener(this, hashtagsOverlay, view));
         hashtagsOverlay.startAnimation(anim);
      }
   }

   /**
    * Looks up each cell subview once and stores the holder as the view tag; createItemView and
    * getView treat a null tag as "not yet bound".
    */
   public Object bindHolder(final View cell) {
      MainMenuViews holder = new MainMenuViews(this);
      holder.rootView = cell.findViewById(R.id.centerCellContent);
      holder.contentView = cell.findViewById(R.id.bottomView);
      holder.containerLayout = (ViewGroup) cell.findViewById(R.id.hashtagsContainer);
      holder.listContainer = (ViewGroup) cell.findViewById(R.id.hashtags);
      holder.blurImage = (ImageView) cell.findViewById(R.id.hashtagsBlurImage);
      holder.overlayView = cell.findViewById(R.id.hashtagsShadow);
      holder.backgroundImage = (ImageView) cell.findViewById(R.id.backgroundImage);
      holder.loadingBar = (ProgressBar) cell.findViewById(R.id.loadingView);
      holder.shareButton = (ImageButton) cell.findViewById(R.id.shareView);
      holder.flagButton = (ImageButton) cell.findViewById(R.id.flagView);
      holder.deleteButton = (ImageButton) cell.findViewById(R.id.deleteView);
      holder.addButton = (ImageButton) cell.findViewById(R.id.hashtagView);
      holder.heartImage = (HeartImage) cell.findViewById(R.id.heartImage);
      holder.arrowImage = (ImageView) cell.findViewById(R.id.tempHeartImage);
      holder.titleText = (TextView) cell.findViewById(R.id.item_descr);
      holder.subtitleText = (TextView) cell.findViewById(R.id.item_dt);
      holder.distanceText = (TextView) cell.findViewById(R.id.item_distance);
      holder.votesText = (TextView) cell.findViewById(R.id.votesCount);
      holder.commentsContainer = cell.findViewById(R.id.commentsContainer);
      holder.footerText = (TextView) cell.findViewById(R.id.comments);
      holder.badgeImage = (ImageView) cell.findViewById(R.id.commentsImage);
      cell.setTag(holder);

      return holder;
   }

   /**
    * Returning true means this call was used to close an open hashtag list, and the hidden view
    * and key are reset.
    */
   @Override
   protected boolean canLoadMore() {
      //if there's a hashtag list opened, close it
      if (hiddenView != null) {
         hideHashtags(hiddenView);
         hiddenView = null;
         hiddenKey = null;
         return true;
      }

      return false;
   }

   /**
    * Called as the list scrolls. It collects the helper steps not yet marked as shown in
    * preferences, moves to the next one once the helper cell scrolls off, and attaches a helper to
    * the second visible child.
    */
   @Override
   public void configureList(final ListView view) {
      ArrayList<HelperStep> steps = new ArrayList<HelperStep>();

      if (!prefs.getBoolean("heartHelperShown", false)) {
         steps.add(HelperStep.CHHeart);
      }
      if (!prefs.getBoolean("distanceHelperShown", false)) {
         steps.add(HelperStep.CHDistance);
      }
      if (!prefs.getBoolean("shareHelperShown", false)) {
         steps.add(HelperStep.CHShare);
      }
      if (!prefs.getBoolean("commentsHelperShown", false)) {
         steps.add(HelperStep.CHComments);
      }
      if (!prefs.getBoolean("complainHelperShown", false)) {
         steps.add(HelperStep.CHComplain);
      }
      if (!prefs.getBoolean("hashTagHelperShown", false)) {
         steps.add(HelperStep.CHHashTag);
      }

      // First call with pending steps only picks the first one; the overlay is attached further
      // down.
      if (steps.size() > 0 && helperStep == HelperStep.CHNone) {
         helperStep = steps.get(0);
      } else if (steps.size() > 0) {
         // A null first visible resource gives indexOf -1, so the helper is kept.
         RemoteModel currentItem = this.getResource(view.getFirstVisiblePosition());
         int currentIndex = items.indexOf(currentItem);

         //if the scroll passed beyond the helper item
         if (helperIndex < currentIndex) {
            //remove helper box and helperCell
            if (helperBox != null) {
               ((ViewGroup) helperBox.getParent()).removeView(helperBox);
            }
            helperBox = null;
            helperCell = null;
            helperIndex = 0;

            //and set helper step based on... current step and available steps
            if (helperStep != HelperStep.CHNone) {
               //obtain next step
               helperStep = helperStep.next();

               //make sure the step is among the ones available
               if (steps.size() > 0) {
                  // Moves forward to the nearest pending step after next(). For example, if next()
                  // returns ordinal 2 and steps holds ordinals 1, 4 and 5, nextOrdinal ends at 4.
                  if (helperStep.ordinal() < steps.get(steps.size() - 1).ordinal()) {
                     int nextOrdinal = steps.get(steps.size() - 1).ordinal();
                     boolean found = false;

                     for (HelperStep iter : steps) {
                        //if this step is among the available ones
                        found = helperStep.ordinal() == iter.ordinal();
                        if (!found && iter.ordinal() > helperStep.ordinal()) {
                           //and it's location is before current next step and after current step
                           if (iter.ordinal() < nextOrdinal) {
                              //we update it
                              nextOrdinal = iter.ordinal();
                           }
                        }

                        //if it was found, we can step out of the cycle
                        if (found) {
                           break;
                        }
                     }

                     //when done, if the step was not found we use the closest following available one
                     if (!found) {
                        helperStep = HelperStep.values()[nextOrdinal];
                     }
                  }
                  // Past the last pending step, wraps around to ordinal 0.
                  if (helperStep.ordinal() > steps.get(steps.size() - 1).ordinal()) {
                     helperStep = HelperStep.values()[0];
                  }
               } else {
                  helperStep = HelperStep.CHNone;
               }
            }
         }
      }

      // An overlay is attached only when no helper cell is held, so each step blurs one cell.
      if (helperStep != HelperStep.CHNone && helperCell == null && steps.size() > 0) {
         ViewGroup itemView = (ViewGroup) view.getChildAt(1);
         if (itemView != null) {
            float top = AppUtils.pxToDp(getContext(), itemView.getTop());
            float height = AppUtils.pxToDp(getContext(), getContext().getResources().getDimension(R.dimen.header_height));
            // The helper goes on child 1 only while its top, in dp, lies between one and two
            // header heights.
            if (top > height && top < 2 * height) {
               RemoteModel item = this.getResource(view.getFirstVisiblePosition() + 1);

               if (item != null) {
                  helperCell = itemView;
                  helperIndex = items.indexOf(item);

                  //extract blurred image
                  BitmapBlurTask task = new BitmapBlurTask(this.getContext(), itemView);
                  // Before Honeycomb, execute() already ran tasks in parallel; later versions
                  // serialize it, so the thread pool is requested explicitly.
                  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                     task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                  } else {
                     task.execute();
                  }

                  //set the callback for when the task is done
                  HelperOverlayCallback listener = new HelperOverlayCallback(this, item, itemView);
                  // The listener is set after the task starts, so the task must read it only when
                  // it finishes.
                  task.listener = listener;
               }
            }
         }
      }
   }

   /**
    * Binds one horn into a cell, inflating or rebinding it as needed; forceDownload controls
    * whether the background image is (re)loaded.
    */
   @Override
   public View createItemView(final RemoteModel item, final View cell, final ViewGroup parent, final boolean forceDownload) {
      View current;
      MainMenuViews holder;

      //if we got an empty cell, we initialize it before doing anything
      if (cell == null) {
         current = inflater.inflate(R.layout.horn_cell, parent, false);
         current.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cellHeight));
         holder = (MainMenuViews) this.bindHolder(current);
      } else if (cell.getTag() == null) {
         //if the cell has no holder, we need to rebind it before drawing it,
         //or will not be able to find its views
         current = cell;
         holder = (MainMenuViews) this.bindHolder(current);
      } else {
         current = cell;
         holder = (MainMenuViews) current.getTag();
      }

      /*
         Make sure nothing is brought up in the cell view, after it has been recycled
       */
      //hide helper if it's up
      if (helperBox != null && current.findViewById(R.id.boxHelperContainer) != null) {
         ((ViewGroup) helperBox.getParent()).removeView(helperBox);
         helperBox = null;
      }

      //hide hashtags list if it's up
      if (holder.containerLayout.getVisibility() == View.VISIBLE) {
         holder.containerLayout.setVisibility(View.INVISIBLE);
         holder.overlayView.setVisibility(View.INVISIBLE);

         hiddenKey = null;
         hiddenView = null;
      }





      /*
         Now can actually draw the cell
       */
      //retrieve sender coordinates
      List<?> coordinates = null;
      // coordinates is a GeoJSON-like [longitude, latitude] list; it is read below.
      HashMap<String, Object> centroid = item.getMap("centroid");
      if (centroid != null) {
         coordinates = (List<?>) centroid.get("coordinates");
      }

      //we initialize the heart for this cell
      ItemReadyCallback listener = new ItemReadyCallback(this, holder);
      GestureDetectorCompat detector = new GestureDetectorCompat(context, new HeartGestureListener(this, holder, current));

      //bind the gesture detector and the listener to the heart
      holder.heartImage.setListeners(detector, listener);

      //set current holder to the vote image, so it knows what views to update
      holder.heartImage.setModel(item);
      holder.heartImage.setVotesCount(holder.votesText);

      //update the image based on the vote
      String vote = (String) item.getValue("vote");
      if (vote == null) {
         holder.heartImage.setImageResource(R.drawable.heart_vote);
      } else if (vote.equals("0")) {
         holder.heartImage.setImageResource(R.drawable.heart_vote);
      } else if (vote.equals("1")) {
         holder.heartImage.setImageResource(R.drawable.heart_upvoted_plus);
      } else if (vote.equals("-1")) {
         holder.heartImage.setImageResource(R.drawable.heart_downvoted_plus);
      }

      //and we make sure the arrow (used for animation) is invisible
      com.nineoldandroids.view.ViewHelper.setAlpha(holder.heartImage, dimmedAlpha);
      com.nineoldandroids.view.ViewHelper.setAlpha(holder.arrowImage, fadeAlpha);

      //load background image if present
      if (item.getMap("image") == null) {
         //if no image, we set the text color based on how the background colors are set
         holder.backgroundImage.setBackgroundColor(Color.WHITE);
         this.applyTheme(holder.titleText, holder.votesText,
                 holder.shareButton, holder.flagButton,
                 holder.deleteButton, holder.addButton, Theme.dark);
         holder.rootView.setBackgroundColor(Color.TRANSPARENT);

         //search for a background matching the theme selected
         String bg = (String) item.getValue("bg");
         if (bg != null) {
            String[] themes = bg.split(":");
            if (themes.length == 2) {
               HashMap<String, HashMap<String, Object>> theme = (HashMap<String, HashMap<String, Object>>) AppUtils.themes.get(themes[0]);
               if (theme != null) {
                  HashMap<String, Object> colors = theme.get(themes[1]);
                  if (colors != null) {
                     //and load the selected theme, if found
                     if (forceDownload) {
                        this.loadBackground("drawable://" + colors.get("file"), holder.backgroundImage, holder.rootView, holder.loadingBar);
                     }
                     //and set text color based on theme
                     applyTheme(holder.titleText, holder.votesText,
                             holder.shareButton, holder.flagButton,
                             holder.deleteButton, holder.addButton, (Theme) colors.get("textColor"));
                  }
               }
            }
         }
      } else {
         //otherwise we download the background and set text color to white
         if (forceDownload) {
            this.loadBackground(AppUtils.imageUrl((String) item.getMap("image").get("link")), holder.backgroundImage, holder.rootView,
                    holder.loadingBar);
         }
         this.applyTheme(holder.titleText, holder.votesText,
                 holder.shareButton, holder.flagButton,
                 holder.deleteButton, holder.addButton, Theme.light);
         holder.rootView.setBackgroundColor(getContext().getResources().getColor(R.color.HORNDARKCOLOR_LIST_ITEM));
      }

      /*
         Set listeners for top right icons
       */
      holder.shareButton.setOnClickListener(new ShareClickListener(this, holder, item));
      holder.flagButton.setOnClickListener(new ComplainClickListener(this, item));
      holder.deleteButton.setOnClickListener(new DeleteClickListener(this, item));
      holder.flagButton.setVisibility(View.VISIBLE);
      holder.deleteButton.setVisibility(View.INVISIBLE);
      holder.addButton.setVisibility(View.VISIBLE);

      //if we're in myHorns, show delete button instead of complaint
      if (owner instanceof MyHornsFragment && owner.getModel() instanceof UserHornRequest) {
         holder.flagButton.setVisibility(View.INVISIBLE);
         holder.deleteButton.setVisibility(View.VISIBLE);
      }

      //if we're in schoolHorns, disable adding new hashtags (plus is disabled)
      if (owner instanceof SchoolHornsFragment && owner.getModel() instanceof SchoolHornRequest) {
         holder.addButton.setVisibility(View.INVISIBLE);
      }

      //the hashtags param may come either as a JSONArray or as a List,
      //so we need this logic to get the individual items
      List<?> hashtags = null;
      // A JSONException leaves hashtags null, so the add button stays visible.
      if (item.getValue("hashtags") instanceof JSONArray) {
         try {
            hashtags = JsonUtils.toList((JSONArray) item.getValue("hashtags"));
         } catch (JSONException e) {
            e.printStackTrace();
         }
      } else {
         hashtags = (List<?>) item.getValue("hashtags");
      }

      //when we find the array, we check to see if the horn has just a single hashtag
      if (hashtags != null) {
         // A horn with exactly one hashtag that is absent from the registry cannot have hashtags
         // added.
         if (hashtags.size() == 1) {
            Object next = AppUtils.categories.findById((String) hashtags.get(0));

            //and if so, we hide the add hashtag button if it's not in the registry
            if (next == null) {
               holder.addButton.setVisibility(View.INVISIBLE);
            }
         }
      }

      holder.addButton.setOnClickListener(new HashtagsClickListener(this, item, holder));


      /*
         Set description and fonts
       */
      float fontSize = item.getValue("textSize") != null ?
              (Float) item.getValue("textSize") : 12.0f;
      holder.titleText.setText((String) item.getValue("message"));
      holder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
      holder.titleText.setTypeface(typeface);

      // Concatenating with "" turns a null count into the text "null".
      holder.votesText.setText(item.getValue("svotes") + "");
      holder.footerText.setText(item.getValue("scomms") + "");
      holder.subtitleText.setText((String) item.getValue("stringTime"));

      holder.votesText.setTypeface(typeface);
      holder.footerText.setTypeface(typeface);
      holder.subtitleText.setTypeface(typeface);
      holder.distanceText.setTypeface(typeface);


      //the activity provides the current location for the distance label
      LocationActivity activity = (LocationActivity) this.getContext();

      //if the sender coordinates are known
      if (coordinates != null) {
         //retrieve current sender latitude and longitude
         double latitude = coordinates.get(1) instanceof Double ? (Double) coordinates.get(1) : (Integer) coordinates.get(1);
         double longitude = coordinates.get(0) instanceof Double ? (Double) coordinates.get(0) : (Integer) coordinates.get(0);

         //if they're valid
         if (latitude != 0 || longitude != 0) {
            //convert them to a common data structure
            LatLng senderPosition = new LatLng(latitude, longitude);

            //the updater sets the distance label once the current position is known
            DistanceLabelUpdater distanceTask = new DistanceLabelUpdater(activity, senderPosition, holder.distanceText);
            Location currentLocation = activity.getCurrentLocation();
            //if the location is available we can update the distance
            if (currentLocation != null) {
               distanceTask.onLatLngReceived(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            } else {
               //otherwise we check if we have the current user's location stored
               if (AppUtils.currentUser.getValue("geometry") != null) {
                  List<?> points = (List<?>) AppUtils.currentUser.getMap("geometry").get("coordinates");
                  distanceTask.onLatLngReceived(new LatLng((Double) points.get(1), (Double) points.get(0)));
               } else {
                  //otherwise we check if we have any data from the geometry updater
                  if (AppUtils.locationModel.getValue("geometry") != null) {
                     List<?> points = (List<?>) AppUtils.locationModel.getMap("geometry").get("coordinates");
                     distanceTask.onLatLngReceived(new LatLng((Double) points.get(1), (Double) points.get(0)));
                  } else {
                     //otherwise, if we're not already listening to the service, we initialize the callback
                     if (activity.listener == null) {
                        activity.listener = new GeometryCallback(activity, distanceTask);
                        AppUtils.locationModel.setEventListener(activity.listener);
                     }
                  }
               }
            }
         } else {
            //horn was sent from unknown location, we don't show the distance
            holder.distanceText.setText(getContext().getString(R.string.somewhere));
         }
      } else {
         //horn was sent from unknown location, we don't show the distance
         holder.distanceText.setText(getContext().getString(R.string.somewhere));
      }

      return current;
   }

   @Override
   public boolean isSelectable(final View view) {
      // While a helper box is shown, the cell holding it cannot be selected.
      return helperBox == null || view.findViewById(R.id.boxHelperContainer) == null;
   }

   @Override
   public View getView(final int position, final View cell, final ViewGroup parent) {
      View convertView = null;

      // If we are expecting more data, and current position is the last in the
      // list, show a "Loading more..." cell
      if (this.showingMore && position == this.items.size()) {
         convertView = this.inflater.inflate(R.layout.loading_cell, parent, false);
      } else {
         final RemoteModel item = (RemoteModel) this.items.get(position);

         if (cell != null) {
            // A cell without a holder tag, for example a loading row, is not reused and a fresh
            // cell is inflated.
            if (cell.getTag() == null) {
               convertView = createItemView(item, null, parent, true);
            } else {
               convertView = createItemView(item, cell, parent, true);
            }
         } else {
            convertView = createItemView(item, cell, parent, true);
         }
      }

      return convertView;
   }

   /**
    * Gives the same text theme that createItemView applies: light over an image, otherwise the bg
    * theme's textColor, or dark if the lookup fails.
    */
   public static Theme colorThemeFor(RemoteModel item) {
      Theme result;

      if (item.getMap("image") == null && item.getValue("bg") != null) {
         String bg = (String) item.getValue("bg");
         String[] themes = bg.split(":");
         if (themes.length == 2) {
            HashMap<String, HashMap<String, Object>> theme = (HashMap<String, HashMap<String, Object>>) AppUtils.themes.get(themes[0]);
            if (theme != null) {
               HashMap<String, Object> colors = theme.get(themes[1]);
               if (colors != null) {
                  result = (Theme) colors.get("textColor");
               } else {
                  result = Theme.dark;
               }
            } else {
               result = Theme.dark;
            }
         } else {
            result = Theme.dark;
         }
      } else {
         result = Theme.light;
      }

      return result;
   }

   private void applyTheme(final TextView titleText, final TextView votesText,
         final ImageButton shareButton, final ImageButton flagButton,
         final ImageButton deleteButton, final ImageButton addButton, final Theme theme) {
      if (theme == Theme.light) {
         titleText.setTextColor(context.getResources().getColor(R.color.LIGHTCREATEHORNCOLOR));
         votesText.setTextColor(context.getResources().getColor(R.color.LIGHTCREATEHORNCOLOR));
         shareButton.setImageResource(R.drawable.share_white);
         flagButton.setImageResource(R.drawable.flag_white);
         deleteButton.setImageResource(R.drawable.trash_white);
         addButton.setImageResource(R.drawable.hashtag_white);
      } else {
         titleText.setTextColor(context.getResources().getColor(R.color.DARKCREATEHORNCOLOR));
         votesText.setTextColor(context.getResources().getColor(R.color.DARKCREATEHORNCOLOR));
         shareButton.setImageResource(R.drawable.share_black);
         flagButton.setImageResource(R.drawable.flag_black);
         deleteButton.setImageResource(R.drawable.trash_black);
         addButton.setImageResource(R.drawable.hashtag_black);
      }
   }

   //fades the heart back in and the arrow out
   void fadeHeartBack(final ImageView startImage, final ImageView endImage) {
      float endAlpha = com.nineoldandroids.view.ViewHelper.getAlpha(endImage);
      float startAlpha = com.nineoldandroids.view.ViewHelper.getAlpha(startImage);

      com.nineoldandroids.view.ViewHelper.setAlpha(startImage, this.dimmedAlpha);
      com.nineoldandroids.view.ViewHelper.setAlpha(endImage, 1.0f);

      AlphaAnimation animFadeIn = new AlphaAnimation(startAlpha * this.dimmedAlpha, 1.0f);
      animFadeIn.setDuration(300);
      animFadeIn.setAnimationListener(new FadeOutImagesListener(this, endImage, startImage));

      AlphaAnimation animFadeOut = new AlphaAnimation(endAlpha, 0.0f);
      animFadeOut.setDuration(300);
      animFadeOut.setAnimationListener(new ClearImageAnimationListener(this, endImage));

      startImage.startAnimation(animFadeIn);
      endImage.startAnimation(animFadeOut);
   }

   /**
    * Hides the cell and image and shows the loading view until the image loader reports back.
    * shownFlag is set after 50 ms, so only images arriving later are faded in.
    */
   private void loadBackground(final String path, final ImageView imageView, final View rootView, final View contentView) {
      com.nineoldandroids.view.ViewHelper.setAlpha(rootView, 0);
      com.nineoldandroids.view.ViewHelper.setAlpha(imageView, 0);
      contentView.setVisibility(View.VISIBLE);

      final boolean[] shownFlag = new boolean[] { false };
      Handler mainHandler = new Handler();
      Runnable showTask = new FlagSetter(this, shownFlag);
      mainHandler.postDelayed(showTask, 50);

      ImageLoader.getInstance().displayImage(path, imageView, this.imageOptions,
            new HeartAnimationListener(this, rootView, imageView, contentView, shownFlag));
   }
}
