package com.ff.hornapp.models;

import android.content.Context;

/**
 * Remote model for Horn images.
 */
public final class HornImage extends BaseErrorModel {

        /**
         * Default constructor.
         *
         * @param context User context
         */
        public HornImage(final Context context) {
                super(context);
                // It uses BaseErrorModel for the upload but sends to the Horn image path.
                this.setUrl("/request/v1/Horn/Image/");
        }
}
