/*
 * Holds device identity strings and flags MediaTek devices by substring matching across all three.
 */
package com.bellenor.live.newcore.ui.module.gift

data class DeviceCaps(
    val manufacturer: String,
    val model: String,
    val hardware: String
) {
    val isMtk: Boolean
        get() {
            // Lowercasing makes matching case-insensitive: "MTK" matches, but hardware "mt6765"
            // alone does not.
            val s = "$manufacturer $model $hardware".lowercase()
            return "mtk" in s || "mediatek" in s
        }
}
