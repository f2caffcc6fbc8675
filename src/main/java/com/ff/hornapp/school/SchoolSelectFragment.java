/*
 * Builds a slide-up panel for choosing a country, a city, and then a university or a school, each
 * in an AutoCompleteTextView with its own adapter. Each chosen suggestion is kept as a map in its
 * field's tag. The package's listeners read and clear those tags through the package-private
 * fields here. Item clicks pass ids to later adapters, focus listeners enforce the order, and
 * SubmitClickListener saves the choice. Entry and exit are TranslateAnimations on container, whose
 * height sets the slide distance.
 */
package com.ff.hornapp.school;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ff.hornapp.AppUtils;
import com.ff.hornapp.R;

public final class SchoolSelectFragment extends Fragment
{
    /**
     * Root view inflated in onCreateView. Its height drives both slides, and SubmitClickListener
     * finds loadingView inside it.
     */
    ViewGroup container;
    private TextView cancelButton;
    private ProgressBar progressBar;
    TextView okButton;
    AutoCompleteTextView countryInput;
    AutoCompleteTextView cityInput;
    AutoCompleteTextView universityInput;
    AutoCompleteTextView schoolInput;
    /**
     * Callback set by the host. Cancel and save errors call its onCancel, and a null value is
     * skipped.
     */
    public ActionListener parentListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        container = (ViewGroup) inflater.inflate(R.layout.schools_view, parent, false);
        cancelButton = (TextView) container.findViewById(R.id.cancel);
        progressBar = (ProgressBar) container.findViewById(R.id.progressBar);
        okButton = (TextView) container.findViewById(R.id.okButton);
        countryInput = (AutoCompleteTextView) container.findViewById(R.id.country);
        cityInput = (AutoCompleteTextView) container.findViewById(R.id.city);
        universityInput = (AutoCompleteTextView) container.findViewById(R.id.university);
        schoolInput = (AutoCompleteTextView) container.findViewById(R.id.school);
        // Focus starts in the country field, the only step the focus listeners allow first.
        countryInput.requestFocus();
        countryInput.setOnItemClickListener(new CountryItemClickListener(this));
        countryInput.setOnFocusChangeListener(new CountryFocusListener(this));
        cityInput.setOnItemClickListener(new CityItemClickListener(this));
        cityInput.setOnFocusChangeListener(new CityFocusListener(this));
        universityInput.setOnItemClickListener(new UniversityItemClickListener(this));
        universityInput.setOnFocusChangeListener(new UniversityFocusListener(this));
        schoolInput.setOnItemClickListener(new SchoolItemClickListener(this));
        schoolInput.setOnFocusChangeListener(new SchoolFocusListener(this));
        // Each adapter gets the activity as context. The city, university and school adapters
        // receive their ids later, from the item click listeners.
        CountryAdapter countryAdapter = new CountryAdapter(this.getActivity());
        countryInput.setAdapter(countryAdapter);
        CityAdapter cityAdapter = new CityAdapter(this.getActivity());
        cityInput.setAdapter(cityAdapter);
        UniversityAdapter universityAdapter = new UniversityAdapter(this.getActivity());
        universityInput.setAdapter(universityAdapter);
        SchoolAdapter schoolAdapter = new SchoolAdapter(this.getActivity());
        schoolInput.setAdapter(schoolAdapter);
        okButton.setOnClickListener(new SubmitClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        // Stays hidden until the first layout pass, which starts the slide-in animation
        container.setVisibility(View.INVISIBLE);
        container.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        return container;
    }

    /**
     * Shared end of a save: hides the keyboard and slides the panel down, then removes the fragment.
     */
    final void dismiss()
    {
        AppUtils.hideKeyboard(getActivity());
        // Same 300 ms slide as the cancel path, but parentListener is not called.
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, container.getHeight());
        animation.setDuration(300L);
        animation.setAnimationListener(new HideAnimationListener(this));
        container.startAnimation(animation);
    }
}
