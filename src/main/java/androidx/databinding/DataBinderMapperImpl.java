/*
 * Layout lookups go through every mapper added here, so a binding class is found whichever module
 * generated it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the data binding compiler generates this class in an app build. It adds the
 * app's mapper, which brings in the binding adapters library's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cydanex.lab.radar.weather.forecast.apps.DataBinderMapperImpl());
  }
}
