package com.ff.hornapp.DetailController;

/**
 * The first-use helpers of the detail screen: map and photo buttons in the header, then crown,
 * comment and comment heart in the list. DHNone means no helper is shown.
 */
enum HelperType {
    /**
     * The value helperType is reset to once a helper is closed.
     */
    DHNone,
    DHMap,
    DHPhoto,
    DHCrown,
    DHComment,
    DHHeart
}
