package carddetailsres;

import com.circlek.business.R;

/** The fuel-card step's layout, under the name its binder mapper reads. */
public final class LayoutIds {
  public static final int cardDetailsFragment = R.layout.card_details_fragment;

  private LayoutIds() {
  }
}
