package androidx.databinding;

/**
 * The class that the data-binding compiler would generate for the app: DataBindingUtil finds every layout's binding
 * through it. It hands on to the app's mapper, which names the modules' mappers (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorronex.business.DataBinderMapperImpl());
  }
}
