package de.bradetec.ui.pregnancy_planer;

/**
 * The build constants of this module that the code reads. The Android Gradle plugin would write
 * this class from the product flavour; this build has no flavours, so it names the one the code is
 * made for: the country code "cze" that OnboardingFragment and the app's locale ("cz") stand for.
 */
public final class BuildConfig {
  public static final String FLAVOR = "cze";
}
