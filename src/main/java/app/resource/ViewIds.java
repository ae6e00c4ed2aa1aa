/*
 * Each field copies the R.id of the same name, so the names here and in the layouts stay
 * identical. An id missing from the layouts stops this class from compiling.
 */
package app.resource;

import com.circlek.business.R;

/** View ids of the car wash's stay-outside and receipt layouts. */
public final class ViewIds {
  public static final int priceText = R.id.priceText;
  public static final int iconView = R.id.iconView;
  public static final int subtitleText = R.id.subtitleText;
  public static final int titleText = R.id.titleText;
  public static final int actionButton = R.id.actionButton;
  /**
   * The details-prefixed ids run from title and subtitle to the footer label and value and then
   * detailsButton.
   */
  public static final int detailsTitleText = R.id.detailsTitleText;
  public static final int detailsSubtitleText = R.id.detailsSubtitleText;
  public static final int detailsCaptionText = R.id.detailsCaptionText;
  public static final int detailsImage = R.id.detailsImage;
  public static final int detailsValueText = R.id.detailsValueText;
  public static final int detailsLabelText = R.id.detailsLabelText;
  public static final int detailsDivider = R.id.detailsDivider;
  public static final int detailsDescriptionText = R.id.detailsDescriptionText;
  public static final int detailsFooterLabelText = R.id.detailsFooterLabelText;
  public static final int detailsFooterValueText = R.id.detailsFooterValueText;
  public static final int detailsButton = R.id.detailsButton;

  /**
   * The private constructor prevents instances of this constants holder.
   */
  private ViewIds() {
  }
}
