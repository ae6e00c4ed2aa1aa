/*
 * Declares the binding for a station panel. It holds a container, an included header binding, a
 * details section and a recycler for details, plus two bindable variables: the station data and a
 * visibility flag. The abstract setters let callers assign these variables, and the subclass marks
 * them dirty and reapplies them to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings2.BottomSheetBehaviorData;

public abstract class MapCyvaRioPanelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat panelContainer;

  @NonNull
  public final MapCyvaRioHeaderBinding header;

  @NonNull
  public final RecyclerView detailsRecycler;

  @NonNull
  public final LinearLayoutCompat detailsSection;

  @Bindable
  protected BottomSheetBehaviorData station;

  /**
   * Nullable Boolean; the subclass treats a null value as false when binding it.
   */
  @Bindable
  protected Boolean visible;

  protected MapCyvaRioPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat panelContainer, MapCyvaRioHeaderBinding header,
      RecyclerView detailsRecycler, LinearLayoutCompat detailsSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelContainer = panelContainer;
    this.header = header;
    this.detailsRecycler = detailsRecycler;
    this.detailsSection = detailsSection;
  }

  public abstract void setStation(@Nullable BottomSheetBehaviorData station);

  public abstract void setVisible(@Nullable Boolean visible);
}
