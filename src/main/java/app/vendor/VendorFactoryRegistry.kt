/*
 * Maps storage providers to factories and builds a fresh uploader on each create call, returning
 * null for unregistered providers; registering again replaces the earlier factory.
 */
package app.vendor

import app.upload.StorageProvider

class VendorFactoryRegistry {
    private val factories = mutableMapOf<StorageProvider, Function0<out FileUploader>>()

    fun register(vendor: StorageProvider, factory: Function0<out FileUploader>) {
        factories[vendor] = factory
    }

    fun create(vendor: StorageProvider): FileUploader? {
        return factories[vendor]?.invoke()
    }
}
