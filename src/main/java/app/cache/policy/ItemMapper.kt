package app.cache.policy

/**
 * The [ResourceClassifier] under the name the type resolver implements.
 */
interface ItemMapper : ResourceClassifier
