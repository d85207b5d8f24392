package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil instantiates by this name: it merges the app module's
 * mapper and, through its dependencies, the mappers of every module with data-bound layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selrinex.mobile.selrinex.DataBinderMapperImpl());
  }
}
