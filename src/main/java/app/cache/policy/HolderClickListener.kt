package app.cache.policy

/**
 * The [CachePolicy] under the name the whitelist policy implements.
 */
interface HolderClickListener : CachePolicy
