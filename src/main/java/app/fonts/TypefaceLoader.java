/*
 * Loads font families from the app's assets and returns them with bold or italic applied, using
 * two caches. getTypeface first looks up the family-and-style pair. On a miss it loads the base
 * typeface for the family, which is itself cached by family name, derives the styled form, and
 * stores it under a fresh key. The asset manager comes from the callback when that callback is a
 * view; otherwise it is null and a warning is logged.
 */
package app.fonts;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.MutablePair;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

public class TypefaceLoader {
  /**
   * Reused only for lookups, so probing the cache allocates nothing; it is never stored as a map
   * key because the next call overwrites it.
   */
  private final MutablePair<String> fontKey = new MutablePair<>();
  private final Map<MutablePair<String>, Typeface> typefaceCache = new HashMap<>();
  private final Map<String, Typeface> assetTypefaceCache = new HashMap<>();
  private String fileExtension = ".ttf";
  private final AssetManager assets;
  public TypefaceLoader(Drawable.Callback callback, @Nullable com.airbnb.lottie.FontAssetDelegate delegate) {
    if (!(callback instanceof View)) {
      assets = null;

      Logger.warning("LottieDrawable must be inside of a view for images to work.");
    } else {
      assets = ((View) callback).getContext().getAssets();
    }
  }

  private Typeface loadAssetTypeface(String fontFamily) {
    Typeface typeface = assetTypefaceCache.get(fontFamily);
    if (typeface != null) return typeface;

    // For family Serif this gives the path fonts/Serif.ttf.
    String assetPath = "fonts/" + fontFamily + fileExtension;
    typeface = Typeface.createFromAsset(assets, assetPath);
    assetTypefaceCache.put(fontFamily, typeface);
    return typeface;
  }

  private Typeface applyStyle(Typeface typeface, String style) {
    // Matching is a case-sensitive substring test: BoldItalic sets both flags and gives
    // BOLD_ITALIC, Bold gives BOLD, and Light gives NORMAL.
    boolean isItalic = style.contains("Italic");
    boolean isBold = style.contains("Bold");
    int styleInt =
        Typeface.NORMAL;
    if (isItalic && isBold) {
      styleInt = Typeface.BOLD_ITALIC;
    } else if (isItalic) {
      styleInt = Typeface.ITALIC;
    } else if (isBold) {
      styleInt = Typeface.BOLD;
    }

    // Returns the loaded face unchanged when it already has the wanted style, so no derived
    // typeface is created.
    if (typeface.getStyle() == styleInt) {
      return typeface;
    }

    return Typeface.create(typeface, styleInt);
  }

  public Typeface getTypeface(String fontFamily, String style) {
    fontKey.set(fontFamily, style);
    Typeface typeface = typefaceCache.get(fontKey);
    if (typeface != null) return typeface;

    Typeface assetTypeface = loadAssetTypeface(fontFamily);
    typeface = applyStyle(assetTypeface, style);
    // A new pair is stored because fontKey is overwritten on the next call and would change this
    // entry's key inside the map.
    MutablePair<String> cacheKey = new MutablePair<>();
    cacheKey.set(fontFamily, style);
    typefaceCache.put(cacheKey, typeface);
    return typeface;
  }

  public void setDelegate(@Nullable com.airbnb.lottie.FontAssetDelegate delegate) {
  }
}
