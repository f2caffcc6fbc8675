/*
 * Posts an invitation to the wall of every selected friend when the invite button is pressed,
 * sending one request per friend, each with its own WallPostListener. The text is built from the
 * stored user profile, and the invite verb is chosen by the profile's sex field.
 */
package com.ff.hornapp.settings.vkmeet;

import android.view.View;

import com.ff.hornapp.R;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;

import java.util.Map;

import org.json.JSONException;

final class InviteClickListener implements View.OnClickListener
{
    final VKMeet meet;

    InviteClickListener(VKMeet meet)
    {
        this.meet = meet;
    }

    @Override
    public final void onClick(View v) {
        // Iterates all friends, so friends who were selected and then hidden by the search filter
        // are invited too.
        for (Object o : meet.friendsAdapter.friends) {
            Friend friend = (Friend) o;
            if (friend.selected) {
                String text;
                String inviteVerb;

                // These defaults stay in place when the profile lacks the fields: an empty name,
                // and the value that picks the m_invite_text verb.
                int userSex = 2;
                String userName = "";
                try {
                    userName = meet.profile.getString("first_name") + " " +
                            meet.profile.getString("last_name");
                    userSex = Integer.valueOf(meet.profile.getString("sex"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only a sex value of 2 picks m_invite_text. Any other number, such as 1, picks
                // f_invite_text.
                if (userSex == 2) {
                    inviteVerb = meet.getString(R.string.m_invite_text);
                } else {
                    inviteVerb = meet.getString(R.string.f_invite_text);
                }

                text = userName + " " + inviteVerb + " " + meet.getString(R.string.invite_header) + " SampleApp.\r\n" +
                        meet.getString(R.string.vk_wall_post_message) + " " +
                        "http://sampleapp.example";
                String userId = friend.userId;
                String url = "http://sampleapp.example";

                Map params = new WallPostParams(userId, text, url);

                VKRequest post = VKApi.wall().post(new VKParameters(params));
                WallPostListener wallPostListener = new WallPostListener(meet);
                // Requests are fired without waiting, so several selected friends produce parallel
                // posts and possibly several error alerts.
                post.executeWithListener(wallPostListener);
            }
        }
    }
}
