/*
 * Offers this screen's navigation actions. Two methods return the results of
 * DefaultGraphDirections' matching factories unchanged, and one builds an ActionOnlyNavDirections
 * for action_webViewFragment_to_pregnancyPlaner with no arguments.
 */
package de.bradetec.ui.web;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import de.bradetec.app.DefaultGraphDirections;

@SuppressWarnings("unused")
public class WebViewFragmentDirections {
    /**
     * The constructor is private because the class offers only static factories.
     */
    private WebViewFragmentDirections() {
    }

    @SuppressWarnings("unused")
    public static DefaultGraphDirections.ActionWebViewFragment actionWebViewFragment() {
        return DefaultGraphDirections.actionWebViewFragment();
    }

    @SuppressWarnings("unused")
    public static DefaultGraphDirections.ActionWebViewFragmentNewBackStack actionWebViewFragmentNewBackStack() {
        return DefaultGraphDirections.actionWebViewFragmentNewBackStack();
    }

    @SuppressWarnings("unused")
    public static NavDirections actionWebViewFragmentToPregnancyPlaner() {
        return new ActionOnlyNavDirections(de.bradetec.app.R.id.action_webViewFragment_to_pregnancyPlaner);
    }
}
