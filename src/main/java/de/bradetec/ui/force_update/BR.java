/*
 * Gives each binding variable name a fixed integer id, from 0 for _all up to 13, so bindings can
 * refer to variables by number instead of by string.
 */
package de.bradetec.ui.force_update;

public class BR {
  public static final int _all = 0;

  public static final int article = 1;

  public static final int articles = 2;

  public static final int category = 3;

  public static final int categorydescription = 4;

  public static final int complaint = 5;

  public static final int isLoading = 6;

  public static final int item = 7;

  public static final int label = 8;

  public static final int mood = 9;

  public static final int pageData = 10;

  public static final int position = 11;

  public static final int viewModel = 12;

  /**
   * viewModel and viewmodel differ only in case, so they are separate variables with separate ids,
   * 12 and 13.
   */
  public static final int viewmodel = 13;
}
