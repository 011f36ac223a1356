/*
 * Maps this module's layout resources to their binding classes, and maps view tags and numeric
 * property ids back to names. A binding request starts with an R.layout id, which
 * INTERNAL_LAYOUT_ID_LOOKUP turns into a local constant from 1 to 31. The switch in getDataBinder
 * picks a case by that constant, checks that the view's tag is the matching "layout/<name>_0"
 * string, and builds the binding for that layout. getLayoutId runs the other way, from tag string
 * to R.layout id, through InnerLayoutIdLookup, while convertBrIdToString reads names from
 * InnerBrLookup. All three tables are static and filled once when their class loads, so instances
 * carry no state of their own.
 */
package de.bradetec.ui.pregnancy_planer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetec.ui.pregnancy_planer.databinding.ChecklistCategoryDescriptionItemBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.ChecklistCategoryHeaderItemBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.ChecklistCategoryItemBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.ChecklistItemBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.ComplaintItemCustomBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.ComplaintItemPredefinedBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.DiaryCategoryComponentImageBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.DiaryCategoryComponentSelectionItemCustomBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.DiaryCategoryComponentSelectionItemPredefinedBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.DiaryHeaderItemBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.DiaryViewItemBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.FragmentChecklistBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.FragmentDiaryBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.FragmentDiaryCategoryBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.FragmentDiaryComplaintsBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.FragmentDiaryMoodsBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.FragmentDiaryNotesBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.FragmentDiaryWeightCircumferenceBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.FragmentOnboardingBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.FragmentOnboardingItemBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.FragmentOverviewBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.FragmentSettingsBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.LoadingIndicatorBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.MoodItemCustomBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.MoodItemPredefinedBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.OverviewArticleBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.OverviewBlogBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.OverviewChecklistBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.OverviewInfosCurrentWeekBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.OverviewProductCategoryItemBindingImpl;
import de.bradetec.ui.pregnancy_planer.databinding.OverviewTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout that belongs to none of this mapper's tables yields null or 0 from its lookups, and
 * collectDependencies names the other mappers that can be consulted for such ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 31 with no gaps, and none of them is 0. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of this module's layouts".
   * Adding a layout needs a new constant here, a put in the static block, a case in the switch,
   * and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_CHECKLISTCATEGORYDESCRIPTIONITEM = 1;

  private static final int LAYOUT_CHECKLISTCATEGORYHEADERITEM = 2;

  private static final int LAYOUT_CHECKLISTCATEGORYITEM = 3;

  private static final int LAYOUT_CHECKLISTITEM = 4;

  private static final int LAYOUT_COMPLAINTITEMCUSTOM = 5;

  private static final int LAYOUT_COMPLAINTITEMPREDEFINED = 6;

  private static final int LAYOUT_DIARYCATEGORYCOMPONENTIMAGE = 7;

  private static final int LAYOUT_DIARYCATEGORYCOMPONENTSELECTIONITEMCUSTOM = 8;

  /**
   * The custom and predefined variants of the same item get separate constants, so each is matched
   * to its own tag and binding class.
   */
  private static final int LAYOUT_DIARYCATEGORYCOMPONENTSELECTIONITEMPREDEFINED = 9;

  private static final int LAYOUT_DIARYHEADERITEM = 10;

  private static final int LAYOUT_DIARYVIEWITEM = 11;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 12;

  private static final int LAYOUT_FRAGMENTDIARY = 13;

  private static final int LAYOUT_FRAGMENTDIARYCATEGORY = 14;

  private static final int LAYOUT_FRAGMENTDIARYCOMPLAINTS = 15;

  private static final int LAYOUT_FRAGMENTDIARYMOODS = 16;

  private static final int LAYOUT_FRAGMENTDIARYNOTES = 17;

  /**
   * Each constant is used only as a switch label and as a value in INTERNAL_LAYOUT_ID_LOOKUP.
   * Renumbering one is harmless as long as it stays positive and unique.
   */
  private static final int LAYOUT_FRAGMENTDIARYWEIGHTCIRCUMFERENCE = 18;

  private static final int LAYOUT_FRAGMENTONBOARDING = 19;

  private static final int LAYOUT_FRAGMENTONBOARDINGITEM = 20;

  private static final int LAYOUT_FRAGMENTOVERVIEW = 21;

  private static final int LAYOUT_FRAGMENTSETTINGS = 22;

  private static final int LAYOUT_LOADINGINDICATOR = 23;

  private static final int LAYOUT_MOODITEMCUSTOM = 24;

  private static final int LAYOUT_MOODITEMPREDEFINED = 25;

  private static final int LAYOUT_OVERVIEWARTICLE = 26;

  private static final int LAYOUT_OVERVIEWBLOG = 27;

  private static final int LAYOUT_OVERVIEWCHECKLIST = 28;

  private static final int LAYOUT_OVERVIEWINFOSCURRENTWEEK = 29;

  private static final int LAYOUT_OVERVIEWPRODUCTCATEGORYITEM = 30;

  /**
   * The highest constant, 31, equals the entry count passed as the initial capacity of both lookup
   * tables below.
   */
  private static final int LAYOUT_OVERVIEWTIPS = 31;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 31
   * holds every entry without growing. A lookup of an unknown id returns the default 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once, when the class is first loaded and before any method can read the table. If an id
    // were put twice, the later value would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.checklist_category_description_item, LAYOUT_CHECKLISTCATEGORYDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.checklist_category_header_item, LAYOUT_CHECKLISTCATEGORYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.checklist_category_item, LAYOUT_CHECKLISTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.checklist_item, LAYOUT_CHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.complaint_item_custom, LAYOUT_COMPLAINTITEMCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.complaint_item_predefined, LAYOUT_COMPLAINTITEMPREDEFINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.diary_category_component_image, LAYOUT_DIARYCATEGORYCOMPONENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.diary_category_component_selection_item_custom, LAYOUT_DIARYCATEGORYCOMPONENTSELECTIONITEMCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.diary_category_component_selection_item_predefined, LAYOUT_DIARYCATEGORYCOMPONENTSELECTIONITEMPREDEFINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.diary_header_item, LAYOUT_DIARYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.diary_view_item, LAYOUT_DIARYVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.fragment_checklist, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.fragment_diary, LAYOUT_FRAGMENTDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.fragment_diary_category, LAYOUT_FRAGMENTDIARYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.fragment_diary_complaints, LAYOUT_FRAGMENTDIARYCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.fragment_diary_moods, LAYOUT_FRAGMENTDIARYMOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.fragment_diary_notes, LAYOUT_FRAGMENTDIARYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.fragment_diary_weight_circumference, LAYOUT_FRAGMENTDIARYWEIGHTCIRCUMFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.fragment_onboarding_item, LAYOUT_FRAGMENTONBOARDINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.fragment_overview, LAYOUT_FRAGMENTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.loading_indicator, LAYOUT_LOADINGINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.mood_item_custom, LAYOUT_MOODITEMCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.mood_item_predefined, LAYOUT_MOODITEMPREDEFINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.overview_article, LAYOUT_OVERVIEWARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.overview_blog, LAYOUT_OVERVIEWBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.overview_checklist, LAYOUT_OVERVIEWCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.overview_infos_current_week, LAYOUT_OVERVIEWINFOSCURRENTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.overview_product_category_item, LAYOUT_OVERVIEWPRODUCTCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.bradetec.ui.pregnancy_planer.R.layout.overview_tips, LAYOUT_OVERVIEWTIPS);
  }

  /**
   * Returns a new list with two mappers each time it is called: the base adapters mapper from the
   * data binding library and the one for the de.bradetec.ui.common package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized exactly for the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.bradetec.ui.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * For a layoutId found in the table, this returns a new binding or throws. Any other layoutId
   * returns null. For example, R.layout.checklist_item maps to 4, which selects the
   * LAYOUT_CHECKLISTITEM case. If the tag equals "layout/checklist_item_0", a
   * ChecklistItemBindingImpl is built on the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check for a positive value separates this module's layouts from unknown ids, which fall
    // through to the final null without the view being touched.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules'
      // layouts are not required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is treated as an error instead of a soft null. A caller
        // can then tell an untagged view apart from a layout this mapper does not handle.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Every value that INTERNAL_LAYOUT_ID_LOOKUP can return
      // has a case, and each case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_CHECKLISTCATEGORYDESCRIPTIONITEM: {
          // The String literal is the receiver of equals, so a tag that is not a String, or is a
          // different string, simply fails to match and reaches the throw below.
          if ("layout/checklist_category_description_item_0".equals(tag)) {
            return new ChecklistCategoryDescriptionItemBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which string the view actually
          // carried.
          throw new IllegalArgumentException("The tag for checklist_category_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKLISTCATEGORYHEADERITEM: {
          if ("layout/checklist_category_header_item_0".equals(tag)) {
            return new ChecklistCategoryHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checklist_category_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKLISTCATEGORYITEM: {
          if ("layout/checklist_category_item_0".equals(tag)) {
            return new ChecklistCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checklist_category_item is invalid. Received: " + tag);
        }
        // Only the "_0" form of the tag is accepted for each layout. A view of a known layout
        // whose tag ends in any other suffix is rejected with an IllegalArgumentException.
        case  LAYOUT_CHECKLISTITEM: {
          if ("layout/checklist_item_0".equals(tag)) {
            return new ChecklistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checklist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTITEMCUSTOM: {
          if ("layout/complaint_item_custom_0".equals(tag)) {
            return new ComplaintItemCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaint_item_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTITEMPREDEFINED: {
          if ("layout/complaint_item_predefined_0".equals(tag)) {
            return new ComplaintItemPredefinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaint_item_predefined is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYCATEGORYCOMPONENTIMAGE: {
          if ("layout/diary_category_component_image_0".equals(tag)) {
            return new DiaryCategoryComponentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_category_component_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYCATEGORYCOMPONENTSELECTIONITEMCUSTOM: {
          if ("layout/diary_category_component_selection_item_custom_0".equals(tag)) {
            return new DiaryCategoryComponentSelectionItemCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_category_component_selection_item_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYCATEGORYCOMPONENTSELECTIONITEMPREDEFINED: {
          if ("layout/diary_category_component_selection_item_predefined_0".equals(tag)) {
            return new DiaryCategoryComponentSelectionItemPredefinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_category_component_selection_item_predefined is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYHEADERITEM: {
          if ("layout/diary_header_item_0".equals(tag)) {
            return new DiaryHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYVIEWITEM: {
          if ("layout/diary_view_item_0".equals(tag)) {
            return new DiaryViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_view_item is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same pattern as item layouts. The tag name is the resource
        // name with the "layout/" prefix and the "_0" suffix.
        case  LAYOUT_FRAGMENTCHECKLIST: {
          if ("layout/fragment_checklist_0".equals(tag)) {
            return new FragmentChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIARY: {
          if ("layout/fragment_diary_0".equals(tag)) {
            return new FragmentDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIARYCATEGORY: {
          if ("layout/fragment_diary_category_0".equals(tag)) {
            return new FragmentDiaryCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diary_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIARYCOMPLAINTS: {
          if ("layout/fragment_diary_complaints_0".equals(tag)) {
            return new FragmentDiaryComplaintsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diary_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIARYMOODS: {
          if ("layout/fragment_diary_moods_0".equals(tag)) {
            return new FragmentDiaryMoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diary_moods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIARYNOTES: {
          if ("layout/fragment_diary_notes_0".equals(tag)) {
            return new FragmentDiaryNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diary_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIARYWEIGHTCIRCUMFERENCE: {
          if ("layout/fragment_diary_weight_circumference_0".equals(tag)) {
            return new FragmentDiaryWeightCircumferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diary_weight_circumference is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGITEM: {
          if ("layout/fragment_onboarding_item_0".equals(tag)) {
            return new FragmentOnboardingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERVIEW: {
          if ("layout/fragment_overview_0".equals(tag)) {
            return new FragmentOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // The tag check here works the same way. Only "layout/loading_indicator_0" produces a
        // LoadingIndicatorBindingImpl.
        case  LAYOUT_LOADINGINDICATOR: {
          if ("layout/loading_indicator_0".equals(tag)) {
            return new LoadingIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_MOODITEMCUSTOM: {
          if ("layout/mood_item_custom_0".equals(tag)) {
            return new MoodItemCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mood_item_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_MOODITEMPREDEFINED: {
          if ("layout/mood_item_predefined_0".equals(tag)) {
            return new MoodItemPredefinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mood_item_predefined is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWARTICLE: {
          if ("layout/overview_article_0".equals(tag)) {
            return new OverviewArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_article is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWBLOG: {
          if ("layout/overview_blog_0".equals(tag)) {
            return new OverviewBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWCHECKLIST: {
          if ("layout/overview_checklist_0".equals(tag)) {
            return new OverviewChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWINFOSCURRENTWEEK: {
          if ("layout/overview_infos_current_week_0".equals(tag)) {
            return new OverviewInfosCurrentWeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_infos_current_week is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERVIEWPRODUCTCATEGORYITEM: {
          if ("layout/overview_product_category_item_0".equals(tag)) {
            return new OverviewProductCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_product_category_item is invalid. Received: " + tag);
        }
        // This is the last case and handles constant 31.
        case  LAYOUT_OVERVIEWTIPS: {
          if ("layout/overview_tips_0".equals(tag)) {
            return new OverviewTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overview_tips is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, because
    // every case above returns or throws.
    return null;
  }

  /**
   * This is the reverse of the tag check in getDataBinder, from tag string to R.layout id. A null
   * tag or an unknown tag gives 0. For example, "layout/fragment_diary_0" returns
   * R.layout.fragment_diary, and "layout/fragment_diary_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without a map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The conditional below checks for that before
    // unboxing, since unboxing null would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This is the overload for bindings spread over several root views. A null or empty array
   * returns null. For a known layout, it throws only if the first view has no tag. Whenever it
   * does not throw, it returns null, so no layout here gets a multi-view binding from this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other entries of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * SparseArray.get returns null for an id with no entry, so any id outside 0 to 11 gives null.
   * For example, 7 gives "item" and 11 gives "viewmodel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table for bindable properties. It is static and filled once on class
   * load.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 12 matches the ids 0 through 11 that are put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 is reserved for "_all". The remaining names follow in alphabetical order from id 1,
      // so inserting a name would shift every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "articles");
      sKeys.put(3, "category");
      sKeys.put(4, "categorydescription");
      sKeys.put(5, "complaint");
      sKeys.put(6, "isLoading");
      sKeys.put(7, "item");
      sKeys.put(8, "label");
      sKeys.put(9, "mood");
      sKeys.put(10, "position");
      sKeys.put(11, "viewmodel");
    }

    /**
     * The private constructor means the class is never instantiated. It is used only through its
     * static sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each tag string to its R.layout id and serves getLayoutId. Every key is exactly the
   * string that the matching getDataBinder case compares against, so the two must be changed
   * together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 31 matches the 31 layouts, the same count as in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Each key has the form "layout/" plus the resource name plus "_0", and its value is that
      // resource's R.layout id.
      sKeys.put("layout/checklist_category_description_item_0", de.bradetec.ui.pregnancy_planer.R.layout.checklist_category_description_item);
      sKeys.put("layout/checklist_category_header_item_0", de.bradetec.ui.pregnancy_planer.R.layout.checklist_category_header_item);
      sKeys.put("layout/checklist_category_item_0", de.bradetec.ui.pregnancy_planer.R.layout.checklist_category_item);
      sKeys.put("layout/checklist_item_0", de.bradetec.ui.pregnancy_planer.R.layout.checklist_item);
      sKeys.put("layout/complaint_item_custom_0", de.bradetec.ui.pregnancy_planer.R.layout.complaint_item_custom);
      sKeys.put("layout/complaint_item_predefined_0", de.bradetec.ui.pregnancy_planer.R.layout.complaint_item_predefined);
      sKeys.put("layout/diary_category_component_image_0", de.bradetec.ui.pregnancy_planer.R.layout.diary_category_component_image);
      sKeys.put("layout/diary_category_component_selection_item_custom_0", de.bradetec.ui.pregnancy_planer.R.layout.diary_category_component_selection_item_custom);
      sKeys.put("layout/diary_category_component_selection_item_predefined_0", de.bradetec.ui.pregnancy_planer.R.layout.diary_category_component_selection_item_predefined);
      sKeys.put("layout/diary_header_item_0", de.bradetec.ui.pregnancy_planer.R.layout.diary_header_item);
      sKeys.put("layout/diary_view_item_0", de.bradetec.ui.pregnancy_planer.R.layout.diary_view_item);
      sKeys.put("layout/fragment_checklist_0", de.bradetec.ui.pregnancy_planer.R.layout.fragment_checklist);
      sKeys.put("layout/fragment_diary_0", de.bradetec.ui.pregnancy_planer.R.layout.fragment_diary);
      sKeys.put("layout/fragment_diary_category_0", de.bradetec.ui.pregnancy_planer.R.layout.fragment_diary_category);
      sKeys.put("layout/fragment_diary_complaints_0", de.bradetec.ui.pregnancy_planer.R.layout.fragment_diary_complaints);
      sKeys.put("layout/fragment_diary_moods_0", de.bradetec.ui.pregnancy_planer.R.layout.fragment_diary_moods);
      sKeys.put("layout/fragment_diary_notes_0", de.bradetec.ui.pregnancy_planer.R.layout.fragment_diary_notes);
      // The longer names follow the same rule. The key is built from the full resource name with
      // no shortening.
      sKeys.put("layout/fragment_diary_weight_circumference_0", de.bradetec.ui.pregnancy_planer.R.layout.fragment_diary_weight_circumference);
      sKeys.put("layout/fragment_onboarding_0", de.bradetec.ui.pregnancy_planer.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_item_0", de.bradetec.ui.pregnancy_planer.R.layout.fragment_onboarding_item);
      sKeys.put("layout/fragment_overview_0", de.bradetec.ui.pregnancy_planer.R.layout.fragment_overview);
      sKeys.put("layout/fragment_settings_0", de.bradetec.ui.pregnancy_planer.R.layout.fragment_settings);
      sKeys.put("layout/loading_indicator_0", de.bradetec.ui.pregnancy_planer.R.layout.loading_indicator);
      sKeys.put("layout/mood_item_custom_0", de.bradetec.ui.pregnancy_planer.R.layout.mood_item_custom);
      sKeys.put("layout/mood_item_predefined_0", de.bradetec.ui.pregnancy_planer.R.layout.mood_item_predefined);
      sKeys.put("layout/overview_article_0", de.bradetec.ui.pregnancy_planer.R.layout.overview_article);
      sKeys.put("layout/overview_blog_0", de.bradetec.ui.pregnancy_planer.R.layout.overview_blog);
      sKeys.put("layout/overview_checklist_0", de.bradetec.ui.pregnancy_planer.R.layout.overview_checklist);
      sKeys.put("layout/overview_infos_current_week_0", de.bradetec.ui.pregnancy_planer.R.layout.overview_infos_current_week);
      sKeys.put("layout/overview_product_category_item_0", de.bradetec.ui.pregnancy_planer.R.layout.overview_product_category_item);
      // After this last put the map holds 31 entries, one for every local constant.
      sKeys.put("layout/overview_tips_0", de.bradetec.ui.pregnancy_planer.R.layout.overview_tips);
    }

    /**
     * Like InnerBrLookup, this class has only static state and cannot be instantiated.
     */
    private InnerLayoutIdLookup() {}
  }
}
