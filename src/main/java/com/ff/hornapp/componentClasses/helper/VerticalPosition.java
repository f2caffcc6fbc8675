package com.ff.hornapp.componentClasses.helper;

/**
 * Klasa enuma pozycji pionowej
 * 
 */
final class VerticalPosition {
	
  /** Rodzaje pozycji */
public static final int TOP = 1;
/**
 * These are plain int constants and are compared with ==. HelperBox stores its position as one of
 * them.
 */
public static final int BOTTOM = 2;

  /** Wartosci */
  private static final int[] VALUES = new int[] { TOP, BOTTOM };

  /** Konstruktor */
  protected VerticalPosition() { }
}
