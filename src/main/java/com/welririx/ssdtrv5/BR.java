package com.welririx.ssdtrv5;

/**
 * Ids of the data-binding variables, as the data-binding compiler would list them; forecast is
 * the one variable (weather_item).
 */
public class BR {
  /**
   * Id 0 stands for a change of every property at once; variable ids follow it.
   */
  public static final int _all = 0;

  public static final int forecast = 1;
}
