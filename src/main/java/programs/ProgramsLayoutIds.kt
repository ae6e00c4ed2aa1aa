package programs

import androidx.annotation.LayoutRes
import com.circlek.business.R

/** Layouts of the car wash programs list's rows. */
object ProgramsLayoutIds {
    @LayoutRes val productItem: Int = R.layout.carwash_program_item
    @LayoutRes val titleItem: Int = R.layout.carwash_programs_title
}
