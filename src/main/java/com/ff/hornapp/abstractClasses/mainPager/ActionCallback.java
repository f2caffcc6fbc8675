package com.ff.hornapp.abstractClasses.mainPager;

/**
 * An action that runs once the screen it waits for is ready.
 */
public interface ActionCallback {
    /**
     * Takes no arguments and returns nothing; any state comes from the implementing object.
     */
    void run();
}
