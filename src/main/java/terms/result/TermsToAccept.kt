package terms.result

/**
 * The terms versions that the user accepts in one submission.
 */
class TermsToAccept(private val tcVersionIds: List<String>) {
    fun digest(): List<String> = tcVersionIds
}
