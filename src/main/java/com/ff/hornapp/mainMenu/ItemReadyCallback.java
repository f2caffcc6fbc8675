/*
 * Helper callback for one list item: when the helper is hidden, it calls the adapter's
 * fadeHeartBack on the heart and arrow images if the heart is enabled.
 */
package com.ff.hornapp.mainMenu;

final class ItemReadyCallback implements HelperCallback {

  final HornListAdapter parent;

  final MainMenuViews item;

  ItemReadyCallback(HornListAdapter parent, MainMenuViews item) {
    this.parent = parent;
    this.item = item;
  }

  @Override
  public final void onHelperHidden() {
    if (item.heartImage.isEnabled())
      parent.fadeHeartBack(item.heartImage, item.arrowImage);
    // A disabled heart skips the fade but is enabled here anyway, so the next hide will fade it.
    item.heartImage.setEnabled(true);
  }
}
