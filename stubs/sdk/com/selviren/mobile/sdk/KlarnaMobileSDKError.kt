// Stand-in for the payment SDK (Klarna's mobile SDK under the package com.selviren.mobile.sdk),
// which is not served here: the error type its callbacks hand to the app.
package com.selviren.mobile.sdk

open class KlarnaMobileSDKError(
    open val name: String,
    open val message: String,
    open val isFatal: Boolean,
    open val sessionId: String?
)
