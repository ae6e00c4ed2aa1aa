package app.resource;

/**
 * Drawable resource ID.
 */
public final class ImageResources {

    /**
     * Resource ID.
     */
    public static final int imageResId = R.drawable.brand_shell;
}
