/*
 * Holds the start, end and offset animations of a trim-path model and relays their changes to
 * other content. The constructor creates each animation from the ShapeTrimPath, adds it to the
 * layer and listens to it. onValueChanged then fans any change out to the listeners registered
 * through addListener. Nothing is drawn here, setContents is ignored, and the getters expose the
 * animations and the trim type.
 */
package app.animation.content;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

public class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
 private final boolean hidden;
 private final ShapeTrimPath.Type type;
 /**
  * Listeners are notified in insertion order; a listener added twice is called twice.
  */
 private final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
 private final String name;
 private final BaseKeyframeAnimation<?, Float> startAnimation;
 private final BaseKeyframeAnimation<?, Float> endAnimation;
 private final BaseKeyframeAnimation<?, Float> offsetAnimation;

 public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
  name = trimPath.getName();
  hidden = trimPath.isHidden();
  type = trimPath.getType();
  startAnimation = trimPath.getStart().createAnimation();
  endAnimation = trimPath.getEnd().createAnimation();
  offsetAnimation = trimPath.getOffset().createAnimation();

  layer.addAnimation(startAnimation);
  layer.addAnimation(endAnimation);
  layer.addAnimation(offsetAnimation);
  startAnimation.addUpdateListener(this);
  endAnimation.addUpdateListener(this);
  offsetAnimation.addUpdateListener(this);
 }

 @Override public void onValueChanged() {
  // The size is re-read on each pass, so a listener added during notification is also called in
  // the same round.
  for (int i = 0; i < listeners.size(); i++) {
   listeners.get(i).onValueChanged();
  }
 }

 /**
  * Left empty, so the lists of sibling contents are ignored.
  */
 @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
 }

 void addListener(BaseKeyframeAnimation.AnimationListener listener) {
  listeners.add(listener);
 }

 @Override public String getName() {
  return name;
 }

 public BaseKeyframeAnimation<?, Float> getEndAnimation() {
  return endAnimation;
 }

 public BaseKeyframeAnimation<?, Float> getOffsetAnimation() {
  return offsetAnimation;
 }

 public BaseKeyframeAnimation<?, Float> getStartAnimation() {
  return startAnimation;
 }

 ShapeTrimPath.Type getType() {
  return type;
 }

 public boolean isHidden() {
  return hidden;
 }
}
