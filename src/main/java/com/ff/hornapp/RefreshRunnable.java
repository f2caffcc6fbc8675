/*
 * Runnable that refreshes MainAccount's current menu item. It reads the static MainAccount.current
 * and does nothing while that is null.
 */
package com.ff.hornapp;

 final class RefreshRunnable implements Runnable {
     final MainAccount account;

     RefreshRunnable(MainAccount account) {
         super();
         this.account = account;
     }

     @Override
     public void run() {
         if(MainAccount.current != null) {
             MainAccount.currentMenuItem().refresh();
         }
     }
 }
