/*
 * Builds a view binding for the company details layout by hand. inflate inflates the layout with
 * no parent and casts its root to a LinearLayout, and the constructor looks up each view by id
 * once. Header groups the toolbar, its title and its divider, found from that same root. The
 * getRoot method returns the inflated LinearLayout for the caller to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.circlek.business.R;

/**
 * Binding of the company details layout (company_details.xml): the toolbar header, the driver's
 * content, the error view with its retry button and the loading view.
 */
public final class CompanyDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Header toolbar;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final LinearLayout errorView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView companyNameText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView phoneText;

    private CompanyDetailsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Header searches the whole root, not a toolbar subtree. If an id appeared twice,
        // findViewById would return the first match in tree order.
        toolbar = new Header(rootView);
        // Each view is looked up once here, and callers then use these fields instead of searching
        // again.
        contentView = rootView.findViewById(R.id.content_view);
        errorView = rootView.findViewById(R.id.error_view);
        loadingView = rootView.findViewById(R.id.loading_view);
        closeButton = rootView.findViewById(R.id.close_button);
        companyNameText = rootView.findViewById(R.id.company_name_text);
        nameText = rootView.findViewById(R.id.name_text);
        statusText = rootView.findViewById(R.id.status_text);
        phoneText = rootView.findViewById(R.id.phone_text);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent, so the caller must attach it. The cast requires the
        // layout's root element to be a LinearLayout, or it throws ClassCastException.
        return new CompanyDetailsBinding((LinearLayout) inflater.inflate(R.layout.company_details, null, false));
    }

    /**
     * The toolbar with its title and the divider below it.
     */
    public static final class Header {
        @NonNull
        public final Toolbar toolbar;
        @NonNull
        public final TextView title;
        @NonNull
        public final View divider;

        /**
         * This constructor is package-private, so only code in this package, such as
         * CompanyDetailsBinding's constructor, builds a Header. It takes the layout's root view.
         */
        Header(@NonNull View root) {
            toolbar = root.findViewById(R.id.toolbar);
            title = root.findViewById(R.id.title);
            divider = root.findViewById(R.id.divider);
        }
    }
}
