/*
 * Callback interface with a single notification that a helper has been hidden.
 */
package com.ff.hornapp.mainMenu;

public interface HelperCallback
{
    void onHelperHidden();
}
