// Stand-in for the support-library PreferenceFragment of the android-support-v4-preferencefragment
// library (not served by a registry): a support Fragment that shows a PreferenceScreen in a ListView.
package android.support.v4.preference;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public abstract class PreferenceFragment extends Fragment {

    private static final int FIRST_REQUEST_CODE = 100;
    /** The message that binds the screen to the list. */
    private static final int MSG_BIND_PREFERENCES = 1;

    protected PreferenceManager mPreferenceManager;
    protected boolean mHavePrefs;
    protected boolean mInitDone;
    protected final Handler mHandler = new BindHandler(this);
    private ListView mList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = new PreferenceManager(getActivity(), FIRST_REQUEST_CODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds a bare ListView in code and ignores the inflater and container, where the library
        // inflates its own list layout.
        mList = new ListView(getActivity());
        mList.setId(android.R.id.list);
        return mList;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mHavePrefs) {
            bindPreferences();
        }
        mInitDone = true;
    }

    @Override
    public void onDestroyView() {
        mHandler.removeMessages(MSG_BIND_PREFERENCES);
        mList = null;
        super.onDestroyView();
    }

    public PreferenceScreen getPreferenceScreen() {
        return PreferenceManagerCompat.getPreferenceScreen(mPreferenceManager);
    }

    public Preference findPreference(CharSequence key) {
        return mPreferenceManager == null ? null : mPreferenceManager.findPreference(key);
    }

    /**
     * Returns null before onCreateView and after onDestroyView, where the library's getListView
     * looks the list up and throws if it is absent.
     */
    public ListView getListView() {
        return mList;
    }

    void bindPreferences() {
        PreferenceScreen screen = getPreferenceScreen();
        if (screen != null && mList != null) {
            screen.bind(mList);
        }
    }

    /** Binds the screen when MSG_BIND_PREFERENCES arrives. */
    static final class BindHandler extends Handler {
        final PreferenceFragment fragment;

        BindHandler(PreferenceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_BIND_PREFERENCES) {
                fragment.bindPreferences();
            }
        }
    }
}
