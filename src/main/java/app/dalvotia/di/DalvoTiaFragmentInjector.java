package app.dalvotia.di;

import com.dorronex.business.carwash.programs.ui.DalvoTiaFragment;

import ln.b_2;

/**
 * Declares no members; it only fixes the type argument to DalvoTiaFragment.
 */
public interface DalvoTiaFragmentInjector extends b_2<DalvoTiaFragment> {
}
