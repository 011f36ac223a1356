// Stand-in for the ElroNex push SDK (not served here): a received push notification.
package com.elronex

class Notification(
    val id: String?,
    val title: String?,
    val text: String?,
    val url: String?,
    val mediaUrl: String?
)
