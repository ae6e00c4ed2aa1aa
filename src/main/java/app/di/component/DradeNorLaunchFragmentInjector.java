package app.di.component;

import com.dorronex.ckidapi.DradeNorLaunchFragment;
import ln.b_2;

/**
 * Adds no members; all behaviour comes from b_2 bound to DradeNorLaunchFragment.
 */
public interface DradeNorLaunchFragmentInjector extends b_2<DradeNorLaunchFragment> {
}
