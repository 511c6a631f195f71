/*
 * Copies the given resource ids into a private list, and release does nothing.
 */
package app.bitmap

class ResourceIdList {
    private val resIds = ArrayList<Int>()

    constructor(vararg resId: Int) {
        for (id in resId) {
            resIds.add(id)
        }
    }

    fun release() {
    }
}
