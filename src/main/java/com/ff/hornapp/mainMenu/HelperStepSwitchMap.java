package com.ff.hornapp.mainMenu;

// Ordinal lookup table used by switches over HelperStep
final class HelperStepSwitchMap {
  /**
   * Indexed by HelperStep ordinal; entries hold case numbers 1 to 6, and any constant not listed
   * below stays 0.
   */
  static final int[] $SwitchMap$com$ff$hornapp$mainMenu$HelperStep = new int[HelperStep.values().length];

  static {
    // Each assignment sits in its own try, so a missing enum constant only leaves that slot at 0
    // instead of failing the whole static initializer.
    try {
      // Case numbers follow the switch order, not the ordinal: CHShare is ordinal 2 but case 5,
      // while CHComments is ordinal 3 and case 3. The array size follows values().length, so a new
      // constant gets a slot at 0 until it is listed here.
      $SwitchMap$com$ff$hornapp$mainMenu$HelperStep[HelperStep.CHHeart.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$com$ff$hornapp$mainMenu$HelperStep[HelperStep.CHDistance.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$com$ff$hornapp$mainMenu$HelperStep[HelperStep.CHComments.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$com$ff$hornapp$mainMenu$HelperStep[HelperStep.CHComplain.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$com$ff$hornapp$mainMenu$HelperStep[HelperStep.CHShare.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      $SwitchMap$com$ff$hornapp$mainMenu$HelperStep[HelperStep.CHHashTag.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
