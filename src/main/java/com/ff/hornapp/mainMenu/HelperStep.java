package com.ff.hornapp.mainMenu;

/**
 * Onboarding helper steps of the feed, in the order they are offered; CHNone means no helper.
 */
enum HelperStep {
    CHHeart, CHDistance, CHShare, CHComments, CHComplain, CHHashTag, CHNone;

    /**
     * The step after this one; after the last step comes CHNone, and after CHNone the first step.
     */
    final HelperStep next() {
        // With seven constants, CHHashTag.next() is CHNone and CHNone.next() is CHHeart.
        return values()[(ordinal() + 1) % values().length];
    }
}
