/*
 * Content that maps incoming ShapeData to transformed ShapeData through transform.
 */
package app.animation.content;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ShapeData;

public interface PathTransformer extends Content {
  ShapeData transform(ShapeData resendIn);
}
