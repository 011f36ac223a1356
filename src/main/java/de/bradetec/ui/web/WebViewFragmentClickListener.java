/*
 * Forwards a click to one of two WebViewFragment handlers. Both receive the same context, view
 * model and fragment, but in a different argument order.
 */
package de.bradetec.ui.web;

import android.content.Context;
import android.view.View;

import de.bradetec.presentation.web.WebViewViewModel;

public final class WebViewFragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final Context context;
    public final WebViewViewModel viewModel;
    public final WebViewFragment fragment;

    // The constructor used decides which handler runs on click.
    public WebViewFragmentClickListener(Context context, WebViewViewModel viewModel, WebViewFragment fragment) {
        // The context-first parameter order sets selector 0, which makes onClick run
        // onRateAppClick.
        this.selector = 0;
        this.context = context;
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    public WebViewFragmentClickListener(WebViewFragment fragment, Context context, WebViewViewModel viewModel) {
        // The fragment-first order sets selector 1, and onClick sends every non-zero value to
        // onFeedbackMailClick. All three parameter types differ, so Java overload resolution picks
        // the constructor from the argument order alone.
        this.selector = 1;
        this.fragment = fragment;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                WebViewFragment.onRateAppClick(context, viewModel, fragment, view);
                break;
            default:
                WebViewFragment.onFeedbackMailClick(fragment, context, viewModel, view);
                break;
        }
    }
}
