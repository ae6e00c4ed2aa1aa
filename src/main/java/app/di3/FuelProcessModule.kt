/*
 * Supplies the fuel process mapper, backed by a JSON codec, and a checker built on the given
 * FuelProcessUi storage.
 */
package app.di3

import app.fuel3.FuelProcessMapper
import app.fuel3.FuelProcessUi
import app.fuel4.FuelProcessDataJsonCodec
import app.fuel6.FuelProcessChecker

class FuelProcessModule {

    fun provideFuelProcessor(): FuelProcessMapper {
        return FuelProcessDataJsonCodec()
    }

    fun provideFuelProcessController(fuelProcessStorage: FuelProcessUi): FuelProcessChecker {
        return FuelProcessChecker(fuelProcessStorage)
    }
}
