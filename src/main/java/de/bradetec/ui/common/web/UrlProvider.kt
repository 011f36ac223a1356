/*
 * Builds the site URLs once, at construction, from the domain and path string resources, and
 * encodes redirect targets into the account entry URL.
 */
package de.bradetec.ui.common.web

import android.content.Context
import android.util.Base64
import de.bradetec.ui.common.R

class UrlProvider(private val context: Context) {

    val baseDomain: String
    val baseUrl: String
    private val insecureBaseUrl: String
    val bradetecUrls: Array<String>
    val baseWwwStageDomain: String
    val baseWwwStageUrl: String
    private val insecureWwwBaseStageUrl: String
    val cartUrl: String
    val wishListUrl: String
    val profileUrl: String


    init {
        baseDomain = context.getString(R.string.domain_base)
        baseUrl = "https://$baseDomain"
        insecureBaseUrl = "http://$baseDomain"
        baseWwwStageDomain = "www.$baseDomain"
        baseWwwStageUrl = "https://$baseWwwStageDomain"
        insecureWwwBaseStageUrl = "http://$baseWwwStageDomain"
        // Holds both schemes of the base domain plus the fixed extra URL, but no www form.
        bradetecUrls = arrayOf(baseUrl, insecureBaseUrl, CAT_CRITEO_URL)
        cartUrl = baseUrl + context.getString(R.string.path_cart)
        wishListUrl = baseUrl + context.getString(R.string.path_wishlist)
        profileUrl = baseUrl + context.getString(R.string.path_profile)
    }

    fun getOxidUrl(url: String): String {
        // The target's bytes are Base64-encoded without line breaks and appended after
        // redirectUrl=, so "ab" becomes baseUrl + OXID_PATH + "YWI=".
        return baseUrl + OXID_PATH + Base64.encodeToString(url.toByteArray(), Base64.NO_WRAP)
    }

    companion object {

        private const val CAT_CRITEO_URL = "https://cat.criteo.com/"
        private const val OXID_PATH = "/index.php?cl=account&fnc=appEntry&redirectUrl="
    }
}
