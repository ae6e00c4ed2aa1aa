/*
 * Dagger Android injector type for the summary fragment; it adds no members of its own.
 */
package talvebex;

import com.dorronex.business.fuel.summary.SummaryFragment;

public interface SummaryFragmentInjector extends dagger.android.AndroidInjector<SummaryFragment> {
}
