package app.di.torvator;

import com.dorronex.business.fuel.torvator.TorvaTorFragment;

import ln.b_2;

/**
 * Declares nothing itself. All of its members come from b_2 over TorvaTorFragment.
 */
public interface TorvaTorFragmentInjector extends b_2<TorvaTorFragment> {

}
