// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): the type every public SDK
// component has.
package com.selviren.mobile.sdk.api.component

interface KlarnaComponent
