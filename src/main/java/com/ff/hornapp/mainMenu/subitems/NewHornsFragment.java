/*
 * Expandable panel that hosts a HashtagCategoriesFragment child, hidden when created. expand
 * prepares the adapter items, shows the child and this fragment, and slides the root down from one
 * root height above over 400 ms; CategoriesHelperShowListener may then show the helper view.
 * collapse slides the root back up over 200 ms, and CategoriesHelperHideListener hides both
 * fragments and saves a changed hashtag selection.
 */
package com.ff.hornapp.mainMenu.subitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.expandable.BaseExpandableFragment;
import com.ff.hornapp.mainMenu.hashtags.HashtagCategoriesFragment;

public final class NewHornsFragment extends BaseExpandableFragment {
    ViewGroup root;
    HashtagCategoriesFragment categoriesFragment;
    /**
     * True from expand until collapse starts.
     */
    public boolean categoriesShown = false;

    @Override
    protected final View createView(LayoutInflater inflater, ViewGroup container) {
        root = (ViewGroup) inflater.inflate(R.layout.subitem_content_new_horns, container, false);
        categoriesFragment = new HashtagCategoriesFragment();
        // The child is added and hidden in one transaction, so the categories stay invisible until
        // expand.
        getChildFragmentManager().beginTransaction().replace(R.id.categoriesFragmentView, categoriesFragment).hide(categoriesFragment).commit();
        return root;
    }

    @Override
    public final void expand() {
        // Items are prepared before showing, so the child appears with the current selection
        // loaded.
        categoriesFragment.adapter.prepareItems();
        categoriesShown = true;
        // An IllegalStateException from either commit is ignored, so the slide-in animation still
        // runs.
        try {
            getChildFragmentManager().beginTransaction().show(categoriesFragment).commit();
            getFragmentManager().beginTransaction().show(this).commit();
        } catch (IllegalStateException e) {
        }
        root.setVisibility(View.VISIBLE);
        com.nineoldandroids.animation.AnimatorSet animationSet = new com.nineoldandroids.animation.AnimatorSet();
        // Starting at -root.getHeight() places the root one full height above its place. For
        // example, a 300 px root starts at -300 and slides to 0.
        com.nineoldandroids.animation.Animator animator = Glider.glide(Skill.SineEaseOut, 400.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(root, "translationY", new float[]{-root.getHeight(), 0.0f}));
        animationSet.playTogether(animator);
        animationSet.addListener(new CategoriesHelperShowListener(this));
        animationSet.setDuration(400);
        animationSet.start();
    }

    @Override
    public final void collapse() {
        categoriesShown = false;
        com.nineoldandroids.animation.AnimatorSet animationSet = new com.nineoldandroids.animation.AnimatorSet();
        // This reverses the expand slide, moving the root from 0 to minus its height; a 300 px
        // root ends at -300.
        animationSet.playTogether(Glider.glide(Skill.Linear, 200.0f, com.nineoldandroids.animation.ObjectAnimator.ofFloat(root, "translationY", new float[]{0.0f, -root.getHeight()})));
        animationSet.setDuration(200);
        animationSet.addListener(new CategoriesHelperHideListener(this));
        animationSet.start();
    }
}
