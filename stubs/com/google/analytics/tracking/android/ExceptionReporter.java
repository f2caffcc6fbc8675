// Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.ExceptionReporter), which
// no registry serves: records an uncaught exception on the tracker, then hands it on to the
// handler it replaced.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ExceptionReporter implements Thread.UncaughtExceptionHandler {
    private final Tracker tracker;
    private final Thread.UncaughtExceptionHandler originalHandler;
    private ExceptionParser exceptionParser;

    /**
     * The service manager and context are ignored in this stub, whereas the Google Analytics
     * reporter uses the service manager to dispatch the recorded exception hit.
     */
    public ExceptionReporter(Tracker tracker, GAServiceManager serviceManager,
                             Thread.UncaughtExceptionHandler originalHandler, Context context) {
        this.tracker = tracker;
        this.originalHandler = originalHandler;
    }

    public void setExceptionParser(ExceptionParser exceptionParser) {
        this.exceptionParser = exceptionParser;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        String description = exceptionParser == null ? throwable.toString()
                : exceptionParser.getDescription(thread == null ? null : thread.getName(), throwable);
        Map<String, String> hit = new HashMap<String, String>();
        hit.put("exDescription", description);
        hit.put("exFatal", "1");
        tracker.send(hit);
        if (originalHandler != null) originalHandler.uncaughtException(thread, throwable);
    }
}
