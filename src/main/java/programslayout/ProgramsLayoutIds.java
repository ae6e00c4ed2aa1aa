package programslayout;

import com.circlek.business.R;

/** The car wash programs' layouts, under the names their binder mapper reads. */
public final class ProgramsLayoutIds {
  public static final int CARWASH_PROGRAMS = R.layout.carwash_programs;
  public static final int CARWASH_PROGRAMS_VIEW_PAYMENT_CAR_WASH_PROGRAM_ITEM = R.layout.carwash_program_item;

  private ProgramsLayoutIds() {
  }
}
