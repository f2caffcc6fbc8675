/*
 * Receives the dropdown's toggles; ArrowClickListener calls onExpand after opening and onCollapse
 * after closing.
 */
package com.ff.hornapp.abstractClasses.expandable;

public interface ExpandListener {
    public void onExpand();
    public void onCollapse();
}
