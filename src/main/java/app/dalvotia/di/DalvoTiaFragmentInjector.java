package app.dalvotia.di;

import com.dorronex.business.carwash.programs.ui.DalvoTiaFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members; it only fixes the type argument to DalvoTiaFragment.
 */
public interface DalvoTiaFragmentInjector extends AndroidInjector<DalvoTiaFragment> {
}
