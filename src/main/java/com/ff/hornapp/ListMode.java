/*
 * Two int mode constants, first = 1 and second = 2, also kept together in a private array.
 */
package com.ff.hornapp;

public final class ListMode {
    public static final int first = 1;
    public static final int second = 2;
    private static final int[] values = new int[]{first, second};

    protected ListMode() {
    }
}
