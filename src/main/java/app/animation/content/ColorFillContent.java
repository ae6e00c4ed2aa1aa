/*
 * Fills a shape's paint with a color driven by a keyframe animation, plus an optional color filter
 * driven by a value callback, then hands drawing to BaseShapeContent. The constructor builds the
 * color animation from the ShapeStroke model, registers this object as its update listener and
 * adds the animation to the layer. draw copies the current color, and the filter when one exists,
 * into the shared paint before calling the base draw. setValueCallback lets callers override the
 * color or install, replace and remove the filter animation.
 */
package app.animation.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import app.animation.keyframe.ColorKeyframeAnimation;
import app.animation.keyframe.KeyframeAnimation;
import app.animation.keyframe.ValueCallbackKeyframeAnimation;
import app.animation.layer.Layer;
import app.animation.model.ShapeStroke;
import app.animation.property.FuelProcessStorageVerifier;
import app.animation.value.ValueCallback;

/**
 * Paints a shape with an animated color and an optional color filter.
 */
public class ColorFillContent extends BaseShapeContent {
 private final boolean hidden;
 private final Layer layer;
 private final String name;
 private final KeyframeAnimation<Integer, Integer> colorAnimation;
 /**
  * Null until a COLOR_FILTER callback is set; setValueCallback replaces it or resets it to null.
  */
 @Nullable private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;

 public ColorFillContent(
     LottieDrawable lottieDrawable, Layer layer, ShapeStroke fill) {
  super(
      lottieDrawable,
      layer,
      fill.getCapType().toPaintCap(),
      fill.getJoinType().toPaintJoin(),
      fill.getMiterLimit(),
      fill.getOpacity(),
      fill.getWidth(),
      fill.getLineDashPattern(),
      fill.getDashOffset());
  this.layer = layer;
  name = fill.getName();
  hidden = fill.isHidden();
  colorAnimation = fill.getColor().createAnimation();
  // The listener is registered before the animation goes to the layer, so this content hears of
  // every change to the color value.
  colorAnimation.addUpdateListener(this);
  layer.addAnimation(colorAnimation);
 }

 @Override
 public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
  // A hidden fill returns before touching the paint, so the base draw is skipped too.
  if (hidden) {
   return;
  }
  // The cast relies on the fill's color model creating a ColorKeyframeAnimation; getIntValue gives
  // the packed int color that Paint expects.
  paint.setColor(((ColorKeyframeAnimation) colorAnimation).getIntValue());
  // The filter is applied only after a COLOR_FILTER callback has been set.
  if (colorFilterAnimation != null) {
   paint.setColorFilter(colorFilterAnimation.getValue());
  }
  super.draw(canvas, parentMatrix, parentAlpha);
 }

 @Override
 public String getName() {
  return name;
 }

 @Override
 public <T> void setValueCallback(
     T property, @Nullable ValueCallback<T> callback) {
  // The base class sees every property first; this class then handles only COLOR and COLOR_FILTER,
  // compared by reference identity.
  super.setValueCallback(property, callback);
  if (property == FuelProcessStorageVerifier.COLOR) {
   //noinspection unchecked
   colorAnimation.setValueCallback((ValueCallback<Integer>) callback);
  } else if (property == FuelProcessStorageVerifier.COLOR_FILTER) {
   // The previous filter animation is detached from the layer first, so replacing a callback never
   // leaves two filter animations registered.
   if (colorFilterAnimation != null) {
    layer.removeAnimation(colorFilterAnimation);
   }

   // A null callback drops the filter animation, and draw then stops setting a filter.
   if (callback == null) {
    colorFilterAnimation = null;
   } else {
    //noinspection unchecked
    colorFilterAnimation = new ValueCallbackKeyframeAnimation<>((ValueCallback<ColorFilter>) callback);
    colorFilterAnimation.addUpdateListener(this);
    layer.addAnimation(colorFilterAnimation);
   }
  }
 }
}
