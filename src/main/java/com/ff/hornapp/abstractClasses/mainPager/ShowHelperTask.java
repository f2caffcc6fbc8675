package com.ff.hornapp.abstractClasses.mainPager;

/**
 * Fired from a Handler after the delay; hops to the UI thread before touching views.
 */
final class ShowHelperTask implements Runnable {
    final SettingsHelperClickListener owner;
    ShowHelperTask(final SettingsHelperClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The fragment may have detached during the delay; then no helper is shown.
        if (this.owner.fragment.getActivity() != null)
            this.owner.fragment.getActivity().runOnUiThread(new HelperOverlayTask(this));
    }
}
