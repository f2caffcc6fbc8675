package com.ff.hornapp.abstractClasses.expandable;

/**
 * This is an implementation of the {@link com.ff.hornapp.abstractClasses.expandable.ExpandListener},
 * which forwards expand and collapse events to a {@link BaseExpandableFragment}.
 */
public final class ExpandCallbacks implements ExpandListener {

	final BaseExpandableFragment fragment;

	public ExpandCallbacks(final BaseExpandableFragment instance) {
		this.fragment = instance;
	}

    @Override
    public final void onExpand() {
        this.fragment.expand();
    }

    @Override
    public final void onCollapse() {
        this.fragment.collapse();
    }
}
