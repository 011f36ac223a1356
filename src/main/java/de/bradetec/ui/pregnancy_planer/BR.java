package de.bradetec.ui.pregnancy_planer;

/**
 * Holds the same numbers as de.bradetec.ui.force_update.BR. pageData and viewModel are set where
 * they are declared, and the rest in the static block.
 */
public class BR {
  public static final int _all;

  public static final int article;

  public static final int articles;

  public static final int category;

  public static final int categorydescription;

  public static final int complaint;

  public static final int isLoading;

  public static final int item;

  public static final int label;

  public static final int mood;

  public static final int pageData = 10;

  public static final int position;

  public static final int viewModel = 12;

  public static final int viewmodel;

  static {
    _all = 0;
    article = 1;
    articles = 2;
    category = 3;
    categorydescription = 4;
    complaint = 5;
    isLoading = 6;
    item = 7;
    label = 8;
    mood = 9;
    position = 11;
    viewmodel = 13;
  }
}
