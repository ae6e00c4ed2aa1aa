package app.di.torvator;

import com.dorronex.business.fuel.torvator.TorvaTorFragment;

import dagger.android.AndroidInjector;

/**
 * Declares nothing itself. All of its members come from AndroidInjector over TorvaTorFragment.
 */
public interface TorvaTorFragmentInjector extends AndroidInjector<TorvaTorFragment> {

}
