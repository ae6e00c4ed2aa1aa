/*
 * Binds a station panel whose header is an included layout with its own binding. Each setter
 * stores a variable, sets its dirty bit and schedules a rebind. executeBindings pushes the station
 * into the container's bottom-sheet adapter and the visibility flag into the recycler's
 * scroll-to-top adapter, then runs the header's bindings. invalidateAll and hasPendingBindings
 * also reach into the header, so both layouts are refreshed and reported together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings2.BottomSheetBehaviorData;
import app.bindings2.BottomSheetBindings;
import app.bindings2.RecyclerViewBindings;

import com.circlek.business.R;

public class MapCyvaRioPanelBindingImpl extends MapCyvaRioPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: header, bit 1: station, bit 2: visible, bit 3: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Four slots; the header layout included in the root (slot 0) lands in slot 2 as a nested
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0, new String[]{"map_station_preview_panel_header"}, new int[]{2}, new int[]{R.layout.map_station_preview_panel_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stationDetailsSection, 3);
    }

    public MapCyvaRioPanelBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MapCyvaRioPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[0], (MapCyvaRioHeaderBinding) bindings[2], (RecyclerView) bindings[1], (LinearLayoutCompat) bindings[3]);

        panelContainer.setTag(null);
        // Links the header as a child binding so its changes reach onFieldChange with local id 0,
        // the single observer slot reserved by the local field count of 1.
        setContainedBinding(this.header);
        detailsRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set; executeBindings treats it as dirtying both the station and the
            // visibility paths.
            mDirtyFlags = 8;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Ids 1 and 9 route to the station and visibility setters; any other id returns false so
        // the caller knows nothing was stored.
        if (1 == variableId) {
            setStation((BottomSheetBehaviorData) variable);
        } else if (9 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStation(@Nullable final BottomSheetBehaviorData Station) {
        this.station = Station;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable final Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((MapCyvaRioHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onHeaderChanged(final MapCyvaRioHeaderBinding Header, final int fieldId) {
        // Only field id 0 sets header bit 0 and reports the change as handled; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so changes arriving during the pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }

        final var Station = station;
        final var Visible = visible;
        final boolean VisibleSafeUnbox;
        // 0x0c is bits 2 and 3. After setVisible alone the flags are 4, and 4 & 0x0c = 4, so the
        // scroll adapter runs with safeUnbox turning null into false; after setStation alone, 2 &
        // 0x0c = 0 and it is skipped.
        final long DirtyVisible = (dirtyFlags & 0x0cL);
        if (DirtyVisible != 0) {
            VisibleSafeUnbox = ViewDataBinding.safeUnbox(Visible);
        } else {
            VisibleSafeUnbox = false;
        }

        // 0x0a is bits 1 and 3, so the bottom-sheet data is reapplied after setStation or a full
        // invalidate, with Station possibly null.
        final long DirtyPanelContainer = (dirtyFlags & 0x0aL);
        if (DirtyPanelContainer != 0) {
            BottomSheetBindings.setBottomSheetBehaviorData(this.panelContainer, Station);
        }

        if (DirtyVisible != 0) {
            RecyclerViewBindings.setScrollToTop(this.detailsRecycler, VisibleSafeUnbox);
        }

        // Called on every pass regardless of header bit 0, after the panel's own views are
        // updated.
        ViewDataBinding.executeBindingsOn(this.header);
    }

}
