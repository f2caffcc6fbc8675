package com.ff.hornapp.mainMenu;

// Ordinal lookup table used by switches over HornMenuItem
final class HornMenuItemSwitchMap {
  /**
   * Indexed by HornMenuItem ordinal; entries hold case numbers 1 to 6, and any constant not listed
   * below stays 0.
   */
  static final int[] $SwitchMap$com$ff$hornapp$mainMenu$HornMenuItem = new int[HelperStep.values().length];

  static {
    // Each assignment sits in its own try, so a missing enum constant only leaves that slot at 0
    // instead of failing the whole static initializer.
    try {
      $SwitchMap$com$ff$hornapp$mainMenu$HornMenuItem[HelperStep.CHHeart.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$com$ff$hornapp$mainMenu$HornMenuItem[HelperStep.CHDistance.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$com$ff$hornapp$mainMenu$HornMenuItem[HelperStep.CHComments.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$com$ff$hornapp$mainMenu$HornMenuItem[HelperStep.CHComplain.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$com$ff$hornapp$mainMenu$HornMenuItem[HelperStep.CHShare.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$com$ff$hornapp$mainMenu$HornMenuItem[HelperStep.CHHashTag.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
