package app.vendor

import app.callable.Action2
import app.upload.StorageProvider

class VendorFactoryRegistry {
    /**
     * One factory per provider; registering the same provider again replaces the earlier factory.
     */
    private val factories = mutableMapOf<StorageProvider, Action2<out FileUploader>>()

    fun register(vendor: StorageProvider, factory: Action2<out FileUploader>) {
        factories[vendor] = factory
    }

    fun create(vendor: StorageProvider): FileUploader? {
        // Returns null when no factory is registered; each call invokes the factory again.
        return factories[vendor]?.invoke()
    }
}
