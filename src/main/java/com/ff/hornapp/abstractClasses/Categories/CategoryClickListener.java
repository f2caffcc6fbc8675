/*
 * Toggles the selection of a tapped category and animates its overlay. An item holding "0" is
 * selected only if the adapter's canSelect allows it: its id is added to selectedIds, selected
 * state maps are set, and the shadow and ok views fade in. Any other value deselects the item: the
 * id is removed, deselected state maps are set, and the views fade out and are then hidden by
 * HideViewsAnimationListener. The listener changes the same models and list that
 * CategoriesAdapter.getView reads, so later redraws show the new state.
 */
package com.ff.hornapp.abstractClasses.Categories;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.ff.hornapp.R;
import com.ff.hornapp.fflibs.network.RemoteModel;

 final class CategoryClickListener implements android.widget.AdapterView.OnItemClickListener{
    final CategoriesFragment fragment;

    CategoryClickListener(final CategoriesFragment fragment){
        this.fragment = fragment;
    }
    @Override
    final public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        View shadowView;
        View okView;

        CategoriesAdapter adapter = fragment.adapter;

        // position indexes adapter.items, the same list that getCount sizes.
        RemoteModel currentModel = (RemoteModel)adapter.items.get(position);

        shadowView = view.findViewById(R.id.categoryShadowViewSelected);
        okView = view.findViewById(R.id.categoryOkView);

        //form the appropriate animations
        if (currentModel.getValue("selected").equals("0")) { //animate the selection
            // A refused selection leaves both the model and the views unchanged.
            if (adapter.canSelect(currentModel.id, adapter.selectedIds)){
                adapter.selectedIds.add(currentModel.id);
                currentModel.set(new SelectedCategoryState(adapter), new SelectionValidationState(adapter));

                //animate the show
                AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
                Animation okImageAnimation = AnimationUtils.loadAnimation(adapter.getContext(), R.anim.categories_ok_image_showing);
                fadeInAnimation.setDuration(200);

                // getView leaves an unselected cell's overlays GONE with alpha 0, so they must be
                // made visible and opaque before the fade-in can be seen.
                shadowView.setVisibility(View.VISIBLE);
                okView.setVisibility(View.VISIBLE);

                com.nineoldandroids.view.ViewHelper.setAlpha(shadowView, 1.0f);
                com.nineoldandroids.view.ViewHelper.setAlpha(okView, 1.0f);

                shadowView.startAnimation(fadeInAnimation);
                okView.startAnimation(okImageAnimation);
            }
        }else{ //remove the selection and animate off the selected view
            // remove(Object) drops the first matching id string and does nothing if the id is
            // absent.
            adapter.selectedIds.remove(currentModel.id);
            currentModel.set(new DeselectedCategoryState(adapter), new  DeselectionValidationState(adapter));

            //animate out the selection bar
            AlphaAnimation fadeOutAnimation = new AlphaAnimation(1, 0);
            Animation okImageAnimation = AnimationUtils.loadAnimation(adapter.getContext(), R.anim.categories_ok_image_hiding);
            fadeOutAnimation.setDuration(200);

            // The listener is attached only to the 200 ms shadow fade, and it hides both views
            // when that fade ends.
            fadeOutAnimation.setAnimationListener(new HideViewsAnimationListener(adapter, shadowView, okView));

            // The overlays are forced visible and opaque so that the fade-out always starts from
            // full view.
            shadowView.setVisibility(View.VISIBLE);
            okView.setVisibility(View.VISIBLE);

            com.nineoldandroids.view.ViewHelper.setAlpha(shadowView, 1.0f);
            com.nineoldandroids.view.ViewHelper.setAlpha(okView, 1.0f);

            shadowView.startAnimation(fadeOutAnimation);
            okView.startAnimation(okImageAnimation);
        }

    }
}
