/*
 * Static helpers that write dependencies straight into a BriraRelFragment's fields:
 * injectStateHolder sets its listener and injectNavigator sets its priceFormatter. Neither checks
 * for null.
 */
package app.brirarel.di;

import com.dorronex.business.carwash.summary.ui.BriraRelFragment;

import app.carwash3.CarWashPriceFormatter;
import app.carwash7.BriraRelListener;

public final class BriraRelFragmentInjector {
    public static void injectStateHolder(BriraRelFragment briraRelFragment,
            BriraRelListener briraRelListener) {
        briraRelFragment.listener = briraRelListener;
    }

    public static void injectNavigator(BriraRelFragment briraRelFragment,
            CarWashPriceFormatter carWashPriceFormatter) {
        briraRelFragment.priceFormatter = carWashPriceFormatter;
    }
}
