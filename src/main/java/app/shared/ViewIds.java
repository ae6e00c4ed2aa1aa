/*
 * Each field copies one generated R.id value under a shorter name, so the toolbar bindings read
 * their lookup ids from this class rather than from R; the values are whatever the resource build
 * assigns.
 */
package app.shared;

import com.circlek.business.R;

/**
 * View ids that the shared toolbar bindings find their views by.
 */
public final class ViewIds {
    public static final int linearLayout = R.id.linearLayout;
    public static final int toolbar = R.id.toolbar;
    public static final int header_toolbar = R.id.header_toolbar;
    public static final int spinner = R.id.spinner;
    public static final int imageView = R.id.imageView;
    public static final int subtitle_view = R.id.subtitle_view;
    public static final int title_view = R.id.title_view;
    public static final int logo = R.id.logo;
}
