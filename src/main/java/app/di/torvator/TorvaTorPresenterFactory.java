/*
 * Supplies the RecyclerListBinding by handing the TorvaTorFragment from its fragment factory to
 * TorvaTorModule's provideBinding.
 */
package app.di.torvator;

import com.dorronex.business.fuel.torvator.TorvaTorFragment;

import app.binding.ui.RecyclerListBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TorvaTorPresenterFactory implements Factory<RecyclerListBinding> {
  private final TorvaTorModule module;

  private final Factory<TorvaTorFragment> fragmentProvider;

  public TorvaTorPresenterFactory(TorvaTorModule module,
      Factory<TorvaTorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RecyclerListBinding get() {
    return create(module, fragmentProvider.get());
  }

  /**
   * get resolves the fragment on each call before delegating here. A null result from the module
   * throws NullPointerException.
   */
  public static RecyclerListBinding create(TorvaTorModule module,
      TorvaTorFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideBinding(fragment));
  }
}
