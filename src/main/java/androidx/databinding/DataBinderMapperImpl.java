package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads. It merges the mappers of the app's modules;
 * addMapper also takes in the mappers that each of them lists in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new de.bradetec.ui.common.DataBinderMapperImpl());
    addMapper(new de.bradetec.ui.app_onboarding.DataBinderMapperImpl());
    addMapper(new de.bradetec.ui.web.DataBinderMapperImpl());
    addMapper(new de.bradetec.ui.force_update.DataBinderMapperImpl());
    addMapper(new de.bradetec.ui.pregnancy_planer.DataBinderMapperImpl());
  }
}
