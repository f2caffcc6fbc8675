/*
 * Two theme choices, dark and light, declared in that order.
 */
package com.ff.hornapp;

public enum Theme {
    dark,
    light;
}
