package app.animation.content;

import app.animation.model.ShapeData;

public interface PathTransformer extends Content {
  /**
   * Returns the shape data to use in place of the given input shape.
   */
  ShapeData transform(ShapeData resendIn);
}
