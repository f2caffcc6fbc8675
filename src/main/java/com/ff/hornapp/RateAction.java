package com.ff.hornapp;

/**
 * How the rating panel was closed: a good or a bad rating, or the close button; never instantiated.
 */
public final class RateAction {
    /**
     * Compared as plain ints; no constant uses 0.
     */
    public static final int GOOD = 1;
    public static final int BAD = 2;
    public static final int CLOSE = 3;

    private RateAction() {
    }
}
