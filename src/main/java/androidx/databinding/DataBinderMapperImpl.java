package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, until the app-start issue's one is in main: it
 * merges the module mappers that are in the build so far.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new de.bradetec.ui.common.DataBinderMapperImpl());
    addMapper(new de.bradetec.ui.web.DataBinderMapperImpl());
    addMapper(new de.bradetec.ui.force_update.DataBinderMapperImpl());
  }
}
