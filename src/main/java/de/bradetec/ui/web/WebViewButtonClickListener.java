package de.bradetec.ui.web;

import android.view.View;

import de.bradetec.presentation.web.WebViewViewModel;

public final class WebViewButtonClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * Both references are held for the listener's lifetime, so they stay reachable as long as a
     * view keeps this listener.
     */
    public final WebInterface webInterface;
    public final WebViewViewModel viewModel;

    public WebViewButtonClickListener(WebInterface webInterface, WebViewViewModel viewModel, final int selector) {
        this.selector = selector;
        this.webInterface = webInterface;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                WebViewFragment.onPostponeRatingClick(webInterface, viewModel, view);
                break;
            default:
                WebViewFragment.onCloseRatingClick(webInterface, viewModel, view);
                break;
        }
    }
}
