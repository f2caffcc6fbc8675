/*
 * Posted 500 ms after the expand animation ends. It hands the helper fade-in to the activity's UI
 * thread.
 */
package com.ff.hornapp.mainMenu.subitems;

final class ShowHelperRunnable implements Runnable {
    final NewHornsFragment owner;

    ShowHelperRunnable(NewHornsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.getActivity().runOnUiThread(new ShowHelperUiRunnable(this));
    }
}
