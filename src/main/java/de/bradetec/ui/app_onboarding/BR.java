package de.bradetec.ui.app_onboarding;

/**
 * Binding variable ids of the app onboarding layouts, numbered as in the other modules' BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int pageData = 10;

  public static final int position = 11;

  public static final int viewmodel = 13;
}
