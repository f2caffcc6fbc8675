/*
 * Empty marker type; NotificationsAdapter keeps a host of this type.
 */
package com.ff.hornapp.mainMenu.notifications;

public abstract interface AdapterHost {
}
