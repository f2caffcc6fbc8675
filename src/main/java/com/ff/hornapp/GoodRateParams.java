/*
 * Event parameter map whose only entry, "rate", is the star count as text; the four- and five-star
 * listeners pass 4 or 5.
 */
package com.ff.hornapp;

import java.util.HashMap;

final class GoodRateParams extends HashMap {
    final RateDialogFragment fragment;
    final int rating;

    GoodRateParams(RateDialogFragment fragment, int rating) {
        this.fragment = fragment;
        this.rating = rating;
        this.put("rate", String.valueOf(rating));
    }
}
