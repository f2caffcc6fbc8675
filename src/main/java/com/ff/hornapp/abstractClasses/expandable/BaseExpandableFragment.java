/*
 * Base for fragments that build their view through a subclass's createView and react to expand and
 * collapse requests, which ExpandCallbacks forwards to them; TextCallback objects are kept in the
 * public listeners list through addListener.
 */
package com.ff.hornapp.abstractClasses.expandable;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseExpandableFragment extends Fragment {
    /**
     * Holds the TextCallbacks added to this expandable fragment
     */
	public ArrayList listeners = new ArrayList();

	protected abstract View createView(LayoutInflater inflater, ViewGroup container);

	public BaseExpandableFragment() {

	}

    /**
     * Adds a TextCallback to this fragment's listeners.
     */
    public final void addListener(final TextCallback callback) {
		listeners.add(callback);
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is ignored; the subclass supplies the whole view through createView.
        return createView(inflater, container);
    }

    protected abstract void expand();

    protected abstract void collapse();
}
