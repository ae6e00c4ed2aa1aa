package app.di.torvator;

import com.dorronex.business.fuel.torvator.TorvaTorFragment;

import app.binding.ui.RecyclerListBinding;

import wn.c_2;
import wn.e_2;

/**
 * Supplies the RecyclerListBinding for the select-pump screen, which the module builds from the
 * fragment.
 */
public final class TorvaTorPresenterFactory implements c_2<RecyclerListBinding> {
  private final TorvaTorModule module;

  private final c_2<TorvaTorFragment> fragmentProvider;

  public TorvaTorPresenterFactory(TorvaTorModule module,
      c_2<TorvaTorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The fragment is fetched from its provider on every call and is not held here.
   */
  @Override
  public RecyclerListBinding get() {
    return create(module, fragmentProvider.get());
  }

  public static RecyclerListBinding create(TorvaTorModule module,
      TorvaTorFragment fragment) {
    return e_2.e(module.provideBinding(fragment));
  }
}
