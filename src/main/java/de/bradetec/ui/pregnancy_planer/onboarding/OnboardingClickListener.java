/*
 * Routes a click to one of two static OnboardingFragment handlers, passing the fragment and the
 * clicked view: selector 0 calls openSettings and any other value calls openPrivacyPolicy.
 */
package de.bradetec.ui.pregnancy_planer.onboarding;

import android.view.View;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int selector;
    public final OnboardingFragment fragment;

    public OnboardingClickListener(OnboardingFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                OnboardingFragment.openSettings(fragment, view);
                break;
            default:
                OnboardingFragment.openPrivacyPolicy(fragment, view);
                break;
        }
    }
}
