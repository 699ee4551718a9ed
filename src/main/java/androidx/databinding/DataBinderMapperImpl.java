package androidx.databinding;

/**
 * The registry DataBindingUtil loads, as the data-binding compiler would write it: it hands on
 * to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Lookups for binding classes of the app's layouts are answered by this mapper.
    addMapper(new com.welririx.ssdtrv5.DataBinderMapperImpl());
  }
}
