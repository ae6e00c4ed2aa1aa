/*
 * Declares the binding for a header panel with a drag handle, a station info section holding name
 * and opening-hours text, a navigate label, and a horizontally scrolling row with navigate and
 * call buttons. Each of the eight views is a final public field, so callers reach them directly
 * once the subclass constructor assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MapCyvaRioHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView actionsScroll;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final AppCompatImageView dragHandle;

  @NonNull
  public final AppCompatTextView navigateText;

  @NonNull
  public final MaterialButton navigateButton;

  @NonNull
  public final LinearLayoutCompat stationInfoSection;

  @NonNull
  public final AppCompatTextView stationNameText;

  @NonNull
  public final AppCompatTextView stationOpeningHoursText;

  /**
   * Parameters arrive in field declaration order, not in the view-array order the subclass uses,
   * so the subclass must cast each array slot to the matching position.
   */
  protected MapCyvaRioHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView actionsScroll, MaterialButton callButton,
      AppCompatImageView dragHandle, AppCompatTextView navigateText,
      MaterialButton navigateButton, LinearLayoutCompat stationInfoSection,
      AppCompatTextView stationNameText, AppCompatTextView stationOpeningHoursText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsScroll = actionsScroll;
    this.callButton = callButton;
    this.dragHandle = dragHandle;
    this.navigateText = navigateText;
    this.navigateButton = navigateButton;
    this.stationInfoSection = stationInfoSection;
    this.stationNameText = stationNameText;
    this.stationOpeningHoursText = stationOpeningHoursText;
  }
}
