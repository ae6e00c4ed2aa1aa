package app.di.component;

import com.dorronex.ckidapi.DradeNorLaunchFragment;
import dagger.android.AndroidInjector;

/**
 * Adds no members; all behaviour comes from AndroidInjector bound to DradeNorLaunchFragment.
 */
public interface DradeNorLaunchFragmentInjector extends AndroidInjector<DradeNorLaunchFragment> {
}
