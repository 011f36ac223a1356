package de.bradetec.app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

/**
 * The default graph's global actions to the web view. They carry no arguments of their own, so the
 * web view gets the defaults that the graph declares.
 */
public class DefaultGraphDirections {
    private DefaultGraphDirections() {
    }

    @NonNull
    public static ActionWebViewFragment actionWebViewFragment() {
        return new ActionWebViewFragment();
    }

    @NonNull
    public static ActionWebViewFragmentNewBackStack actionWebViewFragmentNewBackStack() {
        return new ActionWebViewFragmentNewBackStack();
    }

    public static class ActionWebViewFragment implements NavDirections {
        private ActionWebViewFragment() {
        }

        @Override
        public int getActionId() {
            return R.id.action_webViewFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return new Bundle();
        }
    }

    /**
     * Clears the back stack before the web view is opened (see the graph's popUpTo).
     */
    public static class ActionWebViewFragmentNewBackStack implements NavDirections {
        private ActionWebViewFragmentNewBackStack() {
        }

        @Override
        public int getActionId() {
            return R.id.action_webViewFragment_newBackStack;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            return new Bundle();
        }
    }
}
