/*
 * Declares KlarnaPostPurchaseSDK, an empty class that implements KlarnaComponent.
 */
package com.selviren.mobile.sdk.api.postpurchase

import com.selviren.mobile.sdk.api.component.KlarnaComponent

class KlarnaPostPurchaseSDK : KlarnaComponent
