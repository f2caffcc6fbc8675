/*
 * Decides whether a hashtag may join the current selection. canSelect first scans the selected
 * hashtags and stops at the first one that is single-only, needs a photo (unless type is "1" or
 * "2"), or has a helper whose preference key is not yet set. The target hashtag's own settings
 * then raise any flag still unset. One outcome is picked in a fixed order: single, photo, helper,
 * selection limit, then ban, and the hashtag is allowed only when none applies. Rules come from
 * AppUtils.categories and AppUtils.currentUser; helper flags persist in "FFPref".
 */
package com.ff.hornapp.createHorn.categories;

import android.content.Context;
import android.content.SharedPreferences;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.Categories.CategoriesAdapter;
import com.ff.hornapp.fflibs.DateLabel;
import com.ff.hornapp.fflibs.network.RemoteModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class CategoryChecker extends CategoriesAdapter {
    /**
     * Values "1" and "2" exempt the selection from the need_photo rule.
     */
    private String type;
    private SharedPreferences prefs;

    public CategoryChecker(Context context, String type) {
        super(context);
        this.type = type;
        this.prefs = context.getSharedPreferences("FFPref", Context.MODE_PRIVATE);
    }

    /**
     * True only when the user's ban_hashtags map exists and has an entry for this hashtag; a
     * missing map means no bans.
     */
    @Override protected final boolean isUnavailable(String hashtag) {
        HashMap bans = AppUtils.currentUser.getMap("ban_hashtags");
        return (bans == null) || (bans.get(hashtag) == null) ? false : true;
    }

    @Override protected final boolean canSelect(String hashtag, ArrayList selected) {
        boolean allowed = false;
        String photoDescr = "";
        String helperMessage = "";
        String helperKey = "";
        String singleDescr = "";
        boolean single = false;
        boolean needPhoto = false;
        boolean helperPending = false;
        // The descriptions and helper key and message collected here fill the single alert chosen
        // at the end.
        Iterator iterator = selected.iterator();
        // The first already selected hashtag with a restricting setting decides the outcome
        while(iterator.hasNext()) {
            // Every selected id must resolve to a model, since the result is dereferenced
            // directly.
            RemoteModel model = AppUtils.categories.findById((String)iterator.next());
            if(model.getMap("settings") != null) {
                // Settings count only when equal to the string "1"; "0" or an Integer 1 does not
                // match.
                if((model.getMap("settings").get("single") != null) && (model.getMap("settings").get("single")
                        .equals("1"))) {
                    singleDescr = ((String)model.getValue("descr"));
                    single = true;
                    break;
                }

                if((model.getMap("settings").get("need_photo") != null) && (model.getMap("settings")
                        .get("need_photo").equals("1")) && !this.type.equals("1") && !this.type.equals("2")) {
                    photoDescr = ((String)model.getValue("descr"));
                    needPhoto = true;
                    break;
                }

                // A helper whose key is already true does not stop the scan, so a later hashtag
                // can still decide the outcome.
                if(model.getMap("settings").get("helper") != null) {
                    helperKey = ((String)((HashMap)model.getMap("settings").get("helper")).get("key"));
                    helperMessage = ((String)((HashMap)model.getMap("settings").get("helper")).get("message"));
                    if(!this.prefs.getBoolean(helperKey, false)) {
                        helperPending = true;
                        break;
                    }
                }
            }
        }

        RemoteModel target = AppUtils.categories.findById(hashtag);
        if(target.getMap("settings") != null) {
            // The target's single rule needs a non-empty selection: a single-only hashtag picked
            // into an empty selection passes this check.
            if(!single && (target.getMap("settings").get("single") != null) && (target.getMap("settings")
                    .get("single").equals("1")) && selected.size() > 0) {
                singleDescr = ((String)target.getValue("descr"));
                single = true;
            }

            // Unlike the single rule, the target's photo rule applies even to an empty selection.
            if(!needPhoto && (target.getMap("settings").get("need_photo") != null) && (target.getMap("settings")
                    .get("need_photo").equals("1")) && !this.type.equals("1") && !this.type.equals("2")) {
                photoDescr = ((String)target.getValue("descr"));
                needPhoto = true;
            }

            // If a selected hashtag already left a helper pending, its key and message win over
            // the target's.
            if(!helperPending && (target.getMap("settings").get("helper") != null)) {
                helperKey = ((String)((HashMap)target.getMap("settings").get("helper")).get("key"));
                helperMessage = ((String)((HashMap)target.getMap("settings").get("helper")).get("message"));
                if(!this.prefs.getBoolean(helperKey, false)) {
                    helperPending = true;
                }
            }
        }

        // The order of these branches sets priority, and only one alert is ever shown per call.
        if(single) {
            AppUtils.showAlert(this.getContext(), this.getContext().getString(R.string.error_user_can_select_only_single_category, singleDescr));
        }
        else if(needPhoto) {
            AppUtils.showAlert(this.getContext(), this.getContext().getString(R.string.error_user_can_select_category_only_with_photo, photoDescr));
        }
        else if(helperPending) {
            // The key is stored before the alert, so each helper message appears once. This call
            // still returns false; the next attempt skips the helper and goes on to the later
            // checks.
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.putBoolean(helperKey, true);
            editor.commit();
            AppUtils.showAlert(this.getContext(), helperMessage);
        }
        else if(selected.size() >= Integer.parseInt(((String)AppUtils.currentUser.getMap("settings")
                .get("max_hashtags")))) {
            AppUtils.showAlert(this.getContext(), this.getContext().getString(R.string.error_user_can_select_somuch_categories, Integer.valueOf(selected.size())));
        }
        else if(this.isUnavailable(hashtag)) {
            HashMap ban = (HashMap)AppUtils.currentUser.getMap("ban_hashtags").get(hashtag);
            if(ban != null) {
                DateLabel until = null;
                if(ban.get("dt_until") != null) {
                    // dt_until is read as an Integer.
                    until = new DateLabel(((Integer)ban.get("dt_until")).intValue());
                }

                if(until != null) {
                    if(ban.get("reason").equals("COMPLAINT")) {
                        AppUtils.showAlert(this.getContext(), this.getContext().getString(R.string.error_user_banned_incategory_until, hashtag) + " " + until.fullText);
                    }
                    else if(ban.get("reason").equals("WRONG_CATEGORY")) {
                        AppUtils.showAlert(this.getContext(), this.getContext().getString(R.string.error_user_banned_wrong_category_until, hashtag) + " " + until.fullText);
                    }
                }
            }
        }
        else {
            allowed = true;
        }

        // False from every branch except the final one.
        return allowed;
    }
}
