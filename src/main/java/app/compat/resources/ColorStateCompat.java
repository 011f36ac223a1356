/*
 * Resolves a color state list for a resource id. On API 23 and later the context answers directly;
 * older releases first check a per-context cache, then inflate XML against the context theme, then
 * check a second cache keyed by resources and theme, and finally fall back to the framework
 * lookup. The static cache map and the ThreadLocal TypedValue are shared by all callers. cacheLock
 * is held only while colorStateCache is read or written, not during inflation, so two threads
 * missing the same id may both inflate it; the later append then replaces the earlier entry.
 */
package app.compat.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.o0_2;

import d0.b_2;
import d0.f_2;

import java.util.WeakHashMap;

/**
 * Loads color state lists and drawables from app resources, caching inflated
 * color state lists per context and configuration.
 */
@SuppressLint("RestrictedAPI")
public final class ColorStateCompat {

    /**
     * One TypedValue per thread is reused for every lookup, so no object is allocated per call;
     * each getValue call refills it before it is read.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static final Object cacheLock = new Object();

    /**
     * Weak keys let a context's entries disappear once the context is garbage collected. Each
     * SparseArray maps a color resource id to the list inflated for it, together with the
     * configuration in force at that time.
     */
    public static final WeakHashMap<Context, SparseArray<CachedColorState>> colorStateCache =
            new WeakHashMap<>(0);

    /**
     * Pairs an inflated list with the configuration it was built under, so a later lookup can tell
     * whether it is stale.
     */
    public static final class CachedColorState {
        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public CachedColorState(@NonNull ColorStateList colorStateList,
                         @NonNull Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }

    /**
     * Loads a {@link Drawable} from app resources.
     *
     * @param context The context
     * @param resId   The resource ID
     * @return The loaded {@link Drawable}
     */
    @Nullable
    public static Drawable loadDrawable(@NonNull Context context, @DrawableRes int resId) {
        return o0_2.d().f(context, resId);
    }

    /**
     * Loads a {@link ColorStateList} from app resources.
     *
     * @param context The context
     * @param resId   The resource ID
     * @return The loaded {@link ColorStateList}
     */
    @Nullable
    public static ColorStateList loadColorState(@NonNull Context context, @ColorRes int resId) {
        // API 23 and later resolve themed color state lists natively, so none of the caches below
        // are touched there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        }
        ColorStateList csl = null;
        synchronized (cacheLock) {
            final SparseArray<CachedColorState> entries = colorStateCache.get(context);
            if (entries != null && entries.size() > 0) {
                final CachedColorState cachedState = entries.get(resId);
                if (cachedState != null) {
                    // A configuration change makes the entry stale, and it is evicted so the code
                    // below inflates afresh. Example: the entry was cached in portrait and is
                    // looked up in landscape; equals fails, resId is removed and csl stays null.
                    if (cachedState.configuration.equals(context.getResources().getConfiguration())) {
                        csl = cachedState.colorStateList;
                    } else {
                        entries.remove(resId);
                    }
                }
            }
        }
        if (csl != null) {
            return csl;
        }
        final Resources resources = context.getResources();
        TypedValue value = typedValueCache.get();
        if (value == null) {
            value = new TypedValue();
            typedValueCache.set(value);
        }

        // resolveRefs is true, so a color that points to another resource is followed to its final
        // value before the type test.
        resources.getValue(resId,
                value, true);
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            // plain color values are not inflated as XML
            csl = null;
        } else {
            // Anything that is not a literal color is treated as an XML selector. An inflation
            // failure is logged and leaves csl null, so the fallback path below still gets a
            // chance.
            final XmlResourceParser parser = resources.getXml(resId);
            try {
                csl = b_2.a(resources, parser, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
                csl = null;
            }
        }
        if (csl != null) {
            synchronized (cacheLock) {
                SparseArray<CachedColorState> entries = colorStateCache.get(context);
                if (entries == null) {
                    entries = new SparseArray<>();
                    colorStateCache.put(context, entries);
                }
                // The current configuration is stored with the list so that the check near the top
                // of this method can detect staleness later.
                entries.append(resId, new CachedColorState(csl, context.getResources().getConfiguration()));
            }
            return csl;
        }

        // Fall back to the lookup cached per resources and theme
        final Resources.Theme theme = context.getTheme();
        final f_2.c themeKey = new f_2.c(resources, theme);
        ColorStateList themedCsl = null;
        synchronized (f_2.c) {
            final SparseArray<f_2.b_2> entries = f_2.b.get(themeKey);
            if (entries != null && entries.size() > 0) {
                final f_2.b_2 cachedEntry = entries.get(resId);
                if (cachedEntry != null) {
                    if (cachedEntry.b.equals(resources.getConfiguration())) {
                        themedCsl = cachedEntry.a;
                    } else {
                        entries.remove(resId);
                    }
                }
            }
        }
        // On a miss the value is looked up again and inflated with the theme. A plain color, or an
        // inflation failure, drops through to the resource lookups at the end.
        if (themedCsl == null) {
            TypedValue themedValue = f_2.a.get();
            if (themedValue == null) {
                themedValue = new TypedValue();
                f_2.a.set(themedValue);
            }
            resources.getValue(resId, themedValue, true);
            if (themedValue.type < TypedValue.TYPE_FIRST_COLOR_INT ||
                    themedValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
                final XmlResourceParser parser = resources.getXml(resId);
                try {
                    csl = b_2.a(resources, parser, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (csl != null) {
                synchronized (f_2.c) {
                    SparseArray<f_2.b_2> entries = f_2.b.get(themeKey);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        f_2.b.put(themeKey, entries);
                    }
                    entries.append(resId, new f_2.b_2(csl, themeKey.a.getConfiguration()));
                    themedCsl = csl;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                themedCsl = f_2.a_2.a(resources, resId, theme);
            } else {
                // Resources.getColorStateList also turns a plain color into a single-color list.
                themedCsl = resources.getColorStateList(resId);
            }
        }
        return themedCsl;
    }
}
