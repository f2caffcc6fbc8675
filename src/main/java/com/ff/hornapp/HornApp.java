/*
 * Sets up process-wide services once, when the application starts. It stores itself as a static
 * context for code that has none, wraps the default uncaught-exception handler with a Google
 * Analytics exception reporter, and initialises the shared ImageLoader with a 50 MB disk cache.
 */
package com.ff.hornapp;

import android.app.Application;
import android.content.Context;

import com.google.analytics.tracking.android.ExceptionReporter;
import com.google.analytics.tracking.android.GAServiceManager;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class HornApp extends Application {
    private static Context appContext;
    private Tracker tracker;

	/**
	 * Creates the tracker lazily, only once; it is synchronized so concurrent callers cannot
	 * install the crash reporter twice, and later calls return the same tracker.
	 */
	private synchronized Tracker initTracker() {
		if (tracker == null) { 
			tracker = GoogleAnalytics.getInstance(this).getTracker("UA-XXXXXXXX-X", "UA-XXXXXXXX-X");
		
			List<String> appPackages = new ArrayList<String>();
			appPackages.add("com.ff.hornapp");
			// The reporter receives the previous default handler and uses CrashReportHandler with
			// the app's package list to describe crashes.
			ExceptionReporter reporter = new ExceptionReporter(tracker, 
		    		GAServiceManager.getInstance(), Thread.getDefaultUncaughtExceptionHandler(), this);
		    reporter.setExceptionParser(new CrashReportHandler(this, appPackages));
		    Thread.setDefaultUncaughtExceptionHandler(reporter);
		}
		return tracker;
	}

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getAppContext returns this application once onCreate has run.
        appContext = this;

        initTracker();
        
        // Create global configuration and initialize ImageLoader with this configuration
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .diskCacheSize(50 * 1024 * 1024)
                .build();
        // The ImageLoader singleton must be initialised before any component loads images, and
        // doing it here covers them all.
        ImageLoader.getInstance().init(config);	
    }
    
    public static Context getAppContext() {
        return appContext;
    }
}
