// Stand-in for Braintree PopupBridge's navigation listener (not served here; it sits in the package
// `popup` as WebViewFragment imports it): told the URL a popup returned with.
package popup

interface NavigationListener {
    fun onUrlOpened(url: String?)
}
