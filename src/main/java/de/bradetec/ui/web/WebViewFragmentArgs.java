/*
 * Carries three navigation arguments, a link string and two boolean flags, in one untyped HashMap
 * keyed by argument name. Instances come from fromBundle or fromSavedStateHandle, which put all
 * three keys and fill absent ones with null or false. They can also come from Builder, which puts
 * only what its setters were given. toBundle and toSavedStateHandle write the map back out with
 * the same defaults, and the typed getters cast entries back out of the map.
 */
package de.bradetec.ui.web;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
    /**
     * A raw map keyed by link, openSideMenu and showBackButtonForWebView. Values are a String or
     * null and Booleans, so every read casts.
     */
    private final HashMap arguments = new HashMap();

    private WebViewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private WebViewFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        WebViewFragmentArgs __result = new WebViewFragmentArgs();
        // Sets the class loader before any read; the bundle uses it when it unparcels stored
        // values.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        // A missing link becomes null, and a present key holding null also gives null, so getLink
        // cannot tell the two apart.
        if (bundle.containsKey("link")) {
            String link;
            link = bundle.getString("link");
            __result.arguments.put("link", link);
        } else {
            __result.arguments.put("link", null);
        }
        // A missing flag defaults to false, and getBoolean on a present key of another type also
        // returns false.
        if (bundle.containsKey("openSideMenu")) {
            boolean openSideMenu;
            openSideMenu = bundle.getBoolean("openSideMenu");
            __result.arguments.put("openSideMenu", openSideMenu);
        } else {
            __result.arguments.put("openSideMenu", false);
        }
        if (bundle.containsKey("showBackButtonForWebView")) {
            boolean showBackButtonForWebView;
            showBackButtonForWebView = bundle.getBoolean("showBackButtonForWebView");
            __result.arguments.put("showBackButtonForWebView", showBackButtonForWebView);
        } else {
            __result.arguments.put("showBackButtonForWebView", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static WebViewFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        WebViewFragmentArgs __result = new WebViewFragmentArgs();
        if (savedStateHandle.contains("link")) {
            String link;
            link = (String) savedStateHandle.get("link");
            __result.arguments.put("link", link);
        } else {
            __result.arguments.put("link", null);
        }
        if (savedStateHandle.contains("openSideMenu")) {
            boolean openSideMenu;
            // The cast unboxes the stored Boolean, so a present key holding null throws instead of
            // defaulting to false as a missing key does.
            openSideMenu = (boolean) savedStateHandle.get("openSideMenu");
            __result.arguments.put("openSideMenu", openSideMenu);
        } else {
            __result.arguments.put("openSideMenu", false);
        }
        if (savedStateHandle.contains("showBackButtonForWebView")) {
            boolean showBackButtonForWebView;
            showBackButtonForWebView = (boolean) savedStateHandle.get("showBackButtonForWebView");
            __result.arguments.put("showBackButtonForWebView", showBackButtonForWebView);
        } else {
            __result.arguments.put("showBackButtonForWebView", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebViewFragmentArgs that = (WebViewFragmentArgs) object;
        // Key presence is compared before the values. A Builder instance that never set link
        // therefore differs from one that set it to null, even though both getLink calls return
        // null.
        if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
            return false;
        }
        if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
            return false;
        }
        if (arguments.containsKey("openSideMenu") != that.arguments.containsKey("openSideMenu")) {
            return false;
        }
        // The getters unbox map entries, so if both sides lack this key the comparison throws
        // rather than treating them as equal.
        if (getOpenSideMenu() != that.getOpenSideMenu()) {
            return false;
        }
        if (arguments.containsKey("showBackButtonForWebView") != that.arguments.containsKey("showBackButtonForWebView")) {
            return false;
        }
        if (getShowBackButtonForWebView() != that.getShowBackButtonForWebView()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three values with multiplier 31. For link null, openSideMenu true and
        // showBackButtonForWebView false it gives 31*1+0 = 31, then 31*31+1 = 962, then 31*962+0 =
        // 29822. Equal instances hash alike because both methods read the same getters.
        int result = 1;
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getOpenSideMenu() ? 1 : 0);
        result = 31 * result + (getShowBackButtonForWebView() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Every key is written even when absent from the map, so the bundle always holds all
        // three, using null and false for missing entries.
        if (arguments.containsKey("link")) {
            String link;
            link = (String) arguments.get("link");
            __result.putString("link", link);
        } else {
            __result.putString("link", null);
        }
        if (arguments.containsKey("openSideMenu")) {
            boolean openSideMenu;
            openSideMenu = (boolean) arguments.get("openSideMenu");
            __result.putBoolean("openSideMenu", openSideMenu);
        } else {
            __result.putBoolean("openSideMenu", false);
        }
        if (arguments.containsKey("showBackButtonForWebView")) {
            boolean showBackButtonForWebView;
            showBackButtonForWebView = (boolean) arguments.get("showBackButtonForWebView");
            __result.putBoolean("showBackButtonForWebView", showBackButtonForWebView);
        } else {
            __result.putBoolean("showBackButtonForWebView", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Uses the same defaults as toBundle, so either output form always carries all three keys.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("link")) {
            String link;
            link = (String) arguments.get("link");
            __result.set("link", link);
        } else {
            __result.set("link", null);
        }
        if (arguments.containsKey("openSideMenu")) {
            boolean openSideMenu;
            openSideMenu = (boolean) arguments.get("openSideMenu");
            __result.set("openSideMenu", openSideMenu);
        } else {
            __result.set("openSideMenu", false);
        }
        if (arguments.containsKey("showBackButtonForWebView")) {
            boolean showBackButtonForWebView;
            showBackButtonForWebView = (boolean) arguments.get("showBackButtonForWebView");
            __result.set("showBackButtonForWebView", showBackButtonForWebView);
        } else {
            __result.set("showBackButtonForWebView", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "WebViewFragmentArgs{"
                + "link=" + getLink()
                + ", openSideMenu=" + getOpenSideMenu()
                + ", showBackButtonForWebView=" + getShowBackButtonForWebView()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public String getLink() {
        // Returns null both when link was never put and when it was put as null.
        return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenSideMenu() {
        // Unboxing a missing entry throws NullPointerException. The key is always present after
        // fromBundle or fromSavedStateHandle, but not after a Builder whose setOpenSideMenu was
        // never called.
        return (boolean) arguments.get("openSideMenu");
    }

    @SuppressWarnings("unchecked")
    public boolean getShowBackButtonForWebView() {
        return (boolean) arguments.get("showBackButtonForWebView");
    }

    /**
     * Collects arguments one at a time, and only keys passed to a setter end up in the map. The
     * flags therefore stay absent until set, unlike fromBundle, which defaults them to false.
     */
    @SuppressWarnings("unused")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings({"unused", "unchecked"})
        public Builder(WebViewFragmentArgs original) {
            // Starts from a copy of the other instance's entries, so edits through this builder
            // leave the original untouched.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unused")
        public Builder() {
        }

        public WebViewFragmentArgs build() {
            // The constructor copies the map again, so the builder can keep being changed and
            // reused to build further instances.
            WebViewFragmentArgs result = new WebViewFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setLink(String link) {
            this.arguments.put("link", link);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setOpenSideMenu(boolean openSideMenu) {
            this.arguments.put("openSideMenu", openSideMenu);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setShowBackButtonForWebView(boolean showBackButtonForWebView) {
            this.arguments.put("showBackButtonForWebView", showBackButtonForWebView);
            return this;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public String getLink() {
            return (String) arguments.get("link");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public boolean getOpenSideMenu() {
            return (boolean) arguments.get("openSideMenu");
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public boolean getShowBackButtonForWebView() {
            return (boolean) arguments.get("showBackButtonForWebView");
        }
    }
}
