package com.ff.hornapp;

 final class StartupRunnable implements Runnable {
     @Override public final void run() {
         // Runs the startup work held in AppUtils when posted or scheduled.
         AppUtils.access$1900();
     }
 }
