package app.di.component;

import map.MapZoomProxy;
import lorberia.LorbeRia;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceCalculatorFactory implements Factory<MapZoomProxy> {
   /**
    * The MapZoomProxy built here is an input to four other factories in this package.
    */
   public static MapZoomProxy provide(MapModule instance, LorbeRia lorbeRia) {
      return Preconditions.checkNotNullFromProvides(instance.provideLorbeRiaZoomProxy(lorbeRia));
   }
}
