// Stand-in for the Flurry analytics SDK (com.flurry.android.FlurryAgent): the versions that
// registries serve lack these members. Records the calls in memory, sends nothing.
package com.flurry.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FlurryAgent {
    /** Names of the events logged so far, oldest first. */
    static final List<String> events = new ArrayList<String>();
    /** Timed events started and not ended yet. */
    static final Set<String> timedEvents = new HashSet<String>();
    static int openSessions;
    static int pageViews;
    static boolean reportLocation = true;

    private FlurryAgent() {
    }

    public static synchronized void onStartSession(Context context, String apiKey) {
        openSessions++;
    }

    public static synchronized void onEndSession(Context context) {
        if (openSessions > 0) openSessions--;
    }

    public static synchronized void onPageView() {
        pageViews++;
    }

    public static synchronized void setReportLocation(boolean report) {
        reportLocation = report;
    }

    public static synchronized void logEvent(String eventId) {
        events.add(eventId);
    }

    public static synchronized void logEvent(String eventId, boolean timed) {
        events.add(eventId);
        if (timed) timedEvents.add(eventId);
    }

    /**
     * The parameters are dropped in this stub; the real agent reports them with the event.
     */
    public static synchronized void logEvent(String eventId, Map<String, String> parameters) {
        events.add(eventId);
    }

    public static synchronized void endTimedEvent(String eventId) {
        timedEvents.remove(eventId);
    }
}
