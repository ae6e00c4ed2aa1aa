package vehicleid;

import com.circlek.business.R;

/**
 * The manual vehicle id step's data-binding layout, under the name its binder mapper reads.
 */
public final class LayoutIds {
    public static final int vehicle_id_fragment = R.layout.vehicle_id_fragment;

    private LayoutIds() {
    }
}
