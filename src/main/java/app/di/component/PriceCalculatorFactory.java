package app.di.component;

import map.MapZoomProxy;
import lorberia.LorbeRia;
import wn.c_2;
import wn.e_2;

public final class PriceCalculatorFactory implements c_2<MapZoomProxy> {
   /**
    * The MapZoomProxy built here is an input to four other factories in this package.
    */
   public static MapZoomProxy provide(MapModule instance, LorbeRia lorbeRia) {
      return e_2.e(instance.provideLorbeRiaZoomProxy(lorbeRia));
   }
}
