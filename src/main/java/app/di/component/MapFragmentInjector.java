package app.di.component;

import com.dorronex.business.map.MapFragment;
import ln.b_2;

/**
 * Adds no members; all behaviour comes from b_2 bound to MapFragment.
 */
public interface MapFragmentInjector extends b_2<MapFragment> {
}
