package terms

/**
 * Re-reads whether the signed-in user still has terms to accept (after the terms are submitted,
 * on the terms screen's pull-to-refresh, after a pending enrollment completes).
 */
interface TermsConditionsRefresher {
    fun refresh()
}
