package app.di.component;

import com.dorronex.business.map.MapFragment;
import dagger.android.AndroidInjector;

/**
 * Adds no members; all behaviour comes from AndroidInjector bound to MapFragment.
 */
public interface MapFragmentInjector extends AndroidInjector<MapFragment> {
}
