package com.ff.hornapp.componentClasses.helper;

/**
 * Klasa enuma wyrownania poziomego
 * 
 */
final class HorizontalAlign {

  /** Rodzaje wyrownania; plain int constants, compared with == like VerticalPosition. */
  public static final int LEFT = 1;
  /**
   * Values must stay distinct, since callers compare them with ==.
   */
  public static final int CENTER = 2;
  public static final int RIGHT = 3;

  /** Konstruktor */
  protected HorizontalAlign() { }
}
