// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the options of one
// integration.
package com.selviren.mobile.sdk.core.natives.options

import com.selviren.mobile.sdk.core.Integration

class OptionsController(val integration: Integration)
