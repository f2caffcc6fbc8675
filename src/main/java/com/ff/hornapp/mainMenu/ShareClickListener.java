/*
 * Click handler that copies one horn cell's look into the share cell of the main menu fragment and
 * then opens a share controller on it. It reads the background drawable, text, text size, text
 * colour and background colour from the tapped cell and applies them to the fragment's share cell.
 * It then points a new ShareControllerFragment at the fragment's root view, that share cell and
 * the horn. Finally it commits the controller into the shareViewController container.
 */
package com.ff.hornapp.mainMenu;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.mainPager.MainMenuFragment;
import com.ff.hornapp.abstractClasses.mainPager.ReenableClicksListener;
import com.ff.hornapp.fflibs.network.RemoteModel;
import com.ff.hornapp.shareController.ShareControllerFragment;
import com.flurry.android.FlurryAgent;

final class ShareClickListener implements View.OnClickListener {

  final HornListAdapter parent;

  final MainMenuViews item;

  final RemoteModel horn;

  ShareClickListener(HornListAdapter parent, MainMenuViews item, RemoteModel horn) {
    this.parent = parent;
    this.horn = horn;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // This assumes the tapped view sits two levels below the cell root, so the cell's image and
    // description can be looked up from that root.
    ViewGroup cellView = (ViewGroup) view.getParent().getParent();
    ImageView img = (ImageView) cellView.findViewById(R.id.backgroundImage);
    TextView text = (TextView) cellView.findViewById(R.id.item_descr);
    MainMenuFragment frag = parent.owner.itemHandler;
    Drawable drawable = img.getDrawable();
    String textStr = text.getText().toString();
    // The size is read in pixels and converted to sp, because setTextSize below takes its value in
    // sp.
    float fontSize = AppUtils.pxToSp(parent.getContext(), text.getTextSize());
    int textColor = text.getCurrentTextColor();
    // The background colour comes from the item's root view, not from the tapped cell.
    int bgColor = AppUtils.getBackgroundColor(item.rootView);
    RemoteModel horn = this.horn;
    // Logs an analytics event for opening the share view.
    FlurryAgent.logEvent("BrowsingShareView");
    ImageView imgShare = (ImageView) frag.hornCellShare.findViewById(R.id.backgroundImage);
    TextView textShare = (TextView) frag.hornCellShare.findViewById(R.id.item_descr);
    frag.centerCell.setBackgroundColor(bgColor);
    imgShare.setImageDrawable(drawable);
    textShare.setTextColor(textColor);
    textShare.setTextSize(fontSize);
    textShare.setText(textStr);
    textShare.setTypeface(frag.typeface);
    // A new controller replaces any earlier one stored on the fragment. Its fields are all set
    // before the commit, so they are in place when the fragment is attached.
    frag.shareController = new ShareControllerFragment();
    ShareControllerFragment fragment = frag.shareController;
    ViewGroup rootView = frag.rootView;
    View hornCellShare = frag.hornCellShare;
    ReenableClicksListener listener = new ReenableClicksListener(frag);
    fragment.anchorView = rootView;
    fragment.contentView = hornCellShare;
    fragment.model = horn;
    fragment.dismissListener = listener;
    frag.getChildFragmentManager().beginTransaction().replace(R.id.shareViewController, frag.shareController).commit();
  }
}
