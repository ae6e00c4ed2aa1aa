/*
 * Paint that can be given a PorterDuff transfer mode at construction and that always clamps alpha
 * to 0 to 255. Below Android R, setAlpha rewrites the alpha byte of the current color instead of
 * calling the superclass, and setTextLocales never changes the paint.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

import com.airbnb.lottie.utils.MiscUtils;

public class CompatPaint extends Paint {

    public CompatPaint(int flags, PorterDuff.Mode porterDuffMode) {
        super(flags);
        // The mode is wrapped in a PorterDuffXfermode, so every draw with this paint composites
        // using it.
        setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    public CompatPaint(PorterDuff.Mode porterDuffMode) {
        super();
        setXfermode(new PorterDuffXfermode(porterDuffMode));
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint() {
        super();
    }

    @Override
    public void setAlpha(int a) {
        // Below Android R, alpha is set by editing the color's top byte; from R on, the superclass
        // setter receives the clamped value.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            // Keeps only the RGB bits, e.g. 0x80FF0000 becomes 0x00FF0000, before the new alpha is
            // put in.
            color = color & 0x00FFFFFF;
            // Clamping keeps the shifted value in one byte; a = 300 becomes 255, so 0x00FF0000
            // turns into 0xFFFF0000, and a = -5 becomes 0.
            color = color | (MiscUtils.clamp(a, 0, 0xFF) << 24);
            setColor(color);
        } else {
            super.setAlpha(MiscUtils.clamp(a, 0, 0xFF));
        }
    }

    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
        // Intentionally ignored.
    }
}
