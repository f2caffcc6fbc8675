/*
 * When the edit text reports that the nickname prefix was removed, this clears the fragment's
 * nickname so the next send carries none.
 */
package com.ff.hornapp.fflibs.KeyboardMessager;

final class ClearNicknameListener implements OnNicknameRemovedListener {
    ClearNicknameListener(KeyboardMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNicknameRemoved() {
        fragment.nickname = null;
    }

    final KeyboardMessageFragment fragment;
}
