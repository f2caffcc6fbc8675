// Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.ExceptionParser), which no
// registry serves.
package com.google.analytics.tracking.android;

public interface ExceptionParser {
    /** A short description of the throwable, as reported for the named thread. */
    String getDescription(String threadName, Throwable t);
}
