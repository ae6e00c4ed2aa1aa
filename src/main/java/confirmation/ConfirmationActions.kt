package confirmation

/** What a confirmation row's button does (`ActionItemBinding`'s item): the binding calls [perform] on a click. */
interface ConfirmationActions {
    fun perform()
}
