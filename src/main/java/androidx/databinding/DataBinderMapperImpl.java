package androidx.databinding;

/**
 * The class that the data-binding compiler would generate for the app: DataBindingUtil finds every
 * layout's binding through it. It names the app's mapper and the modules' mappers by class, so
 * that those in the build are loaded on first use and those still out of it are skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dorronex.business");
    addMapper("com.dorronex.business.version");
    addMapper("com.dorronex.business.licenses");
    addMapper("com.dorronex.rescommons");
    addMapper("app.cyvario");
    addMapper("app.binding.ui");
    addMapper("app.databinding");
    addMapper("app.binding.action");
    addMapper("com.dorronex.business.signup");
    addMapper("com.dorronex.business.profile");
    addMapper("com.dorronex.business.vehicle.manual");
    addMapper("com.dorronex.business.carwash.purchase");
  }
}
