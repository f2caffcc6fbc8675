package com.ff.hornapp.mainMenu.subitems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.ff.hornapp.R;
import com.ff.hornapp.abstractClasses.expandable.BaseExpandableFragment;
import com.ff.hornapp.mainMenu.hashtags.CategoriesFragment;

/**
 * categoriesShown turns false as soon as collapse begins, before the slide-up ends.
 */
public final class NewHornsFragment extends BaseExpandableFragment {
    ViewGroup root;
    CategoriesFragment categoriesFragment;
    public boolean categoriesShown = false;

    @Override
    protected final View createView(LayoutInflater inflater, ViewGroup container) {
        root = (ViewGroup) inflater.inflate(R.layout.subitem_content_new_horns, container, false);
        categoriesFragment = new CategoriesFragment();
        getChildFragmentManager().a().a(R.id.categoriesFragmentView, categoriesFragment).b(categoriesFragment).a();
        return root;
    }

    @Override
    public final void expand() {
        // The adapter is reloaded each time the panel opens.
        categoriesFragment.adapter.reload();
        categoriesShown = true;
        // An IllegalStateException from these transactions is ignored, so the slide-in still runs.
        try {
            getChildFragmentManager().a().c(categoriesFragment).a();
            getFragmentManager().a().c(this).a();
        } catch (IllegalStateException e) {
        }
        root.setVisibility(View.VISIBLE);
        com.c.a.d animationSet = new com.c.a.d();
        // Slides from minus the root height to 0 over 400 ms; height is read now, so a zero height
        // gives no visible slide.
        com.c.a.a_2 animator = Glider.glide(Skill.SineEaseOut, 400.0f, com.c.a.q.a(root, "translationY", new float[]{-root.getHeight(), 0.0f}));
        animationSet.b = true;
        animationSet.a(animator);
        animationSet.a(new CategoriesHelperShowListener(this));
        animationSet.b(400);
        animationSet.a();
    }

    @Override
    public final void collapse() {
        categoriesShown = false;
        com.c.a.d animationSet = new com.c.a.d();
        // Slides up by the current height over 200 ms; the listener then hides the fragments and
        // may save hashtags.
        animationSet.a(Glider.glide(Skill.Linear, 200.0f, com.c.a.q.a(root, "translationY", new float[]{0.0f, -root.getHeight()})));
        animationSet.b(200);
        animationSet.a(new CategoriesHelperHideListener(this));
        animationSet.a();
    }
}
