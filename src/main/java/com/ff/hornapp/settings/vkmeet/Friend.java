/*
 * Holds one friend's name, id and photo address, along with the selection flag that the adapter,
 * the check listener and the invite button read and write.
 */
package com.ff.hornapp.settings.vkmeet;

public final class Friend {
    /**
     * Toggled through the row checkbox. Only friends with this set get a wall post.
     */
    boolean selected;
    String firstName;
    String lastName;
    private boolean pending;
    String photoUrl;
    String userId;

    public Friend(String firstName, String lastName, String userId, String photoUrl) {
        this.selected = false;
        this.pending = false;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userId = userId;
        this.photoUrl = photoUrl;
    }
}
