package odometer;

import com.circlek.business.R;

/**
 * The odometer step's layout (area A17).
 */
public final class OdometerResources {
    public static final int layoutId = R.layout.odometer_form;
}
