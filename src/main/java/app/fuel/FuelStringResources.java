package app.fuel;

import com.circlek.business.R;

/**
 * Texts of the fuel receipt.
 */
public final class FuelStringResources {
    public static final int total = R.string.transaction_summary_total;
}
