/*
 * Plain dropdown title item. Its view is just the inflated subitem_title layout, and it adds
 * nothing to the inherited dropdown behaviour.
 */
package com.ff.hornapp.mainMenu.subitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.expandable.DropdownFragment;

public final class TitleItem extends DropdownFragment {
    @Override
    protected final View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.subitem_title, container, false);
    }
}
