/*
 * Handles the popup menu for one comment. "answer" prepares a reply in the keyboard fragment with
 * the comment's author inserted into the text. "complain" opens a confirmation dialog whose
 * positive button hands over to ComplainConfirmListener.
 */
package com.ff.hornapp.DetailController;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.MenuItem;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.KeyboardMessager.KeyboardMessageFragment;
import com.ff.hornapp.fflibs.network.RemoteModel;

final class CommentMenuItemListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener
{
    final DetailFragment host;
    final RemoteModel comment;

    CommentMenuItemListener(DetailFragment host, RemoteModel comment)
    {
        this.host = host;
        this.comment = comment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        switch (menuItem.getItemId())
        {
            case R.id.answer:
            {
                // The keyboard fragment's nickname field receives the comment's id. The author's
                // name reaches the text separately, through insertNickname.
                host.keyboardFragment.nickname = comment.id;

                String nickname = (String) comment.getValue("nickname");
                if (nickname.equals("\ud83d\udc51"))
                // it's an emoji crown
                {
                    KeyboardMessageFragment keyboardFragment = host.keyboardFragment;
                    // Three spaces give the ImageSpan the range 0 to 3 to cover, so the crown
                    // drawable is drawn in place of that text.
                    SpannableString crownString = new SpannableString("   ");
                    Drawable crown = keyboardFragment.getResources().getDrawable(R.drawable.crown);
                    // The bounds are 22 dp square, converted to pixels for the keyboard fragment's
                    // activity.
                    crown.setBounds(0, 0, AppUtils.dpToPx(keyboardFragment.getActivity(), 22.0f),
                            AppUtils.dpToPx(keyboardFragment.getActivity(), 22.0f));
                    crownString.setSpan(new ImageSpan(crown, ImageSpan.ALIGN_BASELINE), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    keyboardFragment.insertNickname(crownString);
                }
                else
                {
                    host.keyboardFragment.insertNickname(new SpannableString(nickname));
                }
                break;
            }

            case R.id.complain:
            {
                AlertDialog.Builder complainDialog = new AlertDialog.Builder(host.getActivity());
                complainDialog.setTitle(host.getActivity().getResources().getString(R.string.complain_comment));
                complainDialog.setMessage(host.getActivity().getResources().getString(R.string.complain_comment_text));
                complainDialog.setPositiveButton(
                        host.getActivity().getResources().getString(R.string.complain_comment),
                        new ComplainConfirmListener(this));
                // A null listener on the cancel button just closes the dialog.
                complainDialog.setNegativeButton(host.getActivity().getResources().getString(R.string.rcancel), null);
                complainDialog.show();
                break;
            }
        }

        // Both menu items, and any other id, report the click as not consumed.
        return false;
    }
}
