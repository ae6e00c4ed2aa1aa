package app.dalvotia.di

import app.carwash8.DalvoTiaEvents
import app.carwash8.PriceFormatter
import app.carwash9.CarWashProgramAction
import app.carwash9.CarWashProgramItemFactory
import app.carwash9.DalvoTiaAdapter
import com.dorronex.business.carwash.programs.ui.DalvoTiaFragment
import programsbinding.DalvoTiaBinding

/** The program list's parts, which this folder's providers hand out: its events, whose clicks the items send, and its adapter. */
class DalvoTiaComponent {

    fun provideDalvoTiaEvents(): DalvoTiaEvents = DalvoTiaEvents()

    fun provideCarWashProgramItemFactory(events: DalvoTiaEvents): CarWashProgramItemFactory =
        CarWashProgramItemFactory { carWash, program ->
            events.events.onNext(CarWashProgramAction.CarWashProgramClicked(carWash, program))
        }

    fun provideDalvoTiaAdapter(factory: CarWashProgramItemFactory, formatter: PriceFormatter): DalvoTiaAdapter =
        DalvoTiaAdapter(factory, formatter)

    fun provideDalvoTiaBinding(fragment: DalvoTiaFragment): DalvoTiaBinding = DalvoTiaBinding.inflate(fragment.layoutInflater, null)
}
