/*
 * A contract for opening a URL given as a string; CustomTabsOpener implements it.
 */
package browser

interface UrlOpener {
    fun openUrl(url: String)
}
