/*
 * Hook run after the school popup has finished closing.
 */
package com.ff.hornapp.schoolpopup;

public interface PopupDismissCallback {

    void onPopupDismissed();

}
