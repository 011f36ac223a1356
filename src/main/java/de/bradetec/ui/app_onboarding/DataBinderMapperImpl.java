/*
 * Matches the app onboarding layouts to their binding classes in two steps. A static table turns a
 * layout resource id into a local code, and the root view's tag then confirms the layout before
 * the binding is built. getLayoutId and convertBrIdToString work the other way, from a tag to a
 * resource id and from a binding variable id to its name. Ids that this module does not know give
 * 0 or null, never an exception, so the merged mapper can go on to the next mapper.
 */
package de.bradetec.ui.app_onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.app_onboarding.databinding.FragmentAppOnboardingBindingImpl;
import de.bradetec.ui.app_onboarding.databinding.FragmentAppOnboardingItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the app onboarding layouts to their bindings and hands every other layout to the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are the switch codes for the table below; they only need to be distinct and above 0,
   * because the > 0 checks treat 0 as a foreign layout.
   */
  private static final int LAYOUT_FRAGMENTAPPONBOARDING = 1;

  private static final int LAYOUT_FRAGMENTAPPONBOARDINGITEM = 2;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so 0 means "not this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // Only this module's R.layout ids are keys, so a layout id from any other module finds no
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.app_onboarding.R.layout.fragment_app_onboarding, LAYOUT_FRAGMENTAPPONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.app_onboarding.R.layout.fragment_app_onboarding_item, LAYOUT_FRAGMENTAPPONBOARDINGITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For fragment_app_onboarding_item the lookup gives 2 and the second case runs; for another
    // module's layout it gives 0 and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout on an untagged view cannot be matched to its layout, so this throws instead
      // of returning null and letting another mapper try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because past the > 0 check the lookup can only have given 1
      // or 2.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAPPONBOARDING: {
          if ("layout/fragment_app_onboarding_0".equals(tag)) {
            return new FragmentAppOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPONBOARDINGITEM: {
          if ("layout/fragment_app_onboarding_item_0".equals(tag)) {
            return new FragmentAppOnboardingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_onboarding_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells MergedDataBinderMapper that this mapper has no binding for the id, so it asks the
    // next one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array has no first view whose tag could be read, so the method returns before
    // indexing it.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for one of this module's layouts, the method only checks the first view's tag and still
    // returns null, since no case here builds a binding from several root views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers can read 0 as "not found".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_app_onboarding_0" gives R.layout.fragment_app_onboarding,
    // while a tag from another module finds no entry and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that this module does not list, such as 12, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bradetec.ui.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The capacity is one slot per entry, and the keys match the constants in this module's BR.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(10, "pageData");
      sKeys.put(11, "position");
      sKeys.put(13, "viewmodel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This reverses the keys of INTERNAL_LAYOUT_ID_LOOKUP, mapping each tag string to its R.layout
     * id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_app_onboarding_0", de.bradetec.ui.app_onboarding.R.layout.fragment_app_onboarding);
      sKeys.put("layout/fragment_app_onboarding_item_0", de.bradetec.ui.app_onboarding.R.layout.fragment_app_onboarding_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
