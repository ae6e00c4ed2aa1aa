package fuelpayment;

import com.circlek.business.R;

/**
 * The fuel payment screen's title.
 */
public final class FuelStringResources {
    public static final int title = R.string.fuel_payment_title;
}
