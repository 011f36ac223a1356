// Stand-in for the payment SDK (Klarna's mobile SDK, not served here): small helpers its classes
// use: a weakly held property, a parsed data URI and a random id.
package com.selviren.mobile.sdk.core.util

import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property whose value is held weakly: it reads null once the value is collected.
 */
class WeakReferenceDelegate<T>(value: T? = null) : ReadWriteProperty<Any?, T?> {

    private var reference = WeakReference(value)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? = reference.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        reference = WeakReference(value)
    }
}

data class DataUri(val mimeType: String, val data: String, val isBase64: Boolean)

object RandomUtil {
    fun generateId(): UUID = UUID.randomUUID()
}
