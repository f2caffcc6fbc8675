/*
 * Event parameter map with one entry, "rate", holding the star count as text, e.g. 2 gives "2";
 * used for low ratings.
 */
package com.ff.hornapp;

import java.util.HashMap;

final class BadRateParams extends HashMap {
    final RateDialogFragment fragment;
    final int rating;

    BadRateParams(RateDialogFragment fragment, int rating) {
        this.fragment = fragment;
        this.rating = rating;
        this.put("rate", String.valueOf(rating));
    }
}
