package com.ff.hornapp.abstractClasses.expandable;

import android.view.animation.AlphaAnimation;

/**
 * This is an implementation of the {@link com.ff.hornapp.abstractClasses.expandable.TextCallback},
 * which uses a hard reference to a {@link DropdownFragment} to provide callbacks
 * for text changing events.
 */
public final class DropdownTextCallback implements TextCallback {

	/**
	 * Closes the dropdown and applies the chosen title.
	 */
	final DropdownFragment dropdown;

	public DropdownTextCallback(final DropdownFragment instance) {
		this.dropdown = instance;
        }

    @Override
    public final void onTextChanged(String name, int id) {
        // Always toggles the dropdown, even when the name is null.
        this.dropdown.rootView.performClick();
        if(name!=null) {
        	this.dropdown.titleText.setText(name);
                this.dropdown.titleText.invalidate();
                // Measures the new text width again so layoutArrow centres the arrow under the new
                // title.
                this.dropdown.setTitleView(this.dropdown.titleText, this.dropdown.availableWidth);
                AlphaAnimation anim = new AlphaAnimation(0, 1);
                anim.setDuration(200);
                this.dropdown.titleText.startAnimation(anim);
                this.dropdown.layoutArrow();
        }
    }
}
