/*
 * Maps a relation code string to a Chinese label and to a matching badge drawable, and fills the
 * avatar, badge and level views for one relationship. Codes 1, 2, 3 and 5 have their own label and
 * icon. Any other code, including null, falls back to the 挚友 label and the friend icon.
 */
package app.relation

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.dudubj.gmy.R
import com.hn.library.ext.setImageFromResource
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidStatic

class RelationshipHelper {
    companion object {
        fun relationLabel(relation: String?): String? = when (relation) {
            "1" -> "小跟班"
            "2" -> "兄弟"
            "3" -> "闺蜜"
            "5" -> "情侣"
            else -> "挚友"
        }

        fun bindRelationshipView(
            relation: String?,
            level: String?,
            iconUrl: String?,
            iconView: FrescoImageView?,
            relationIconView: ImageView?,
            relationLevelView: TextView?,
        ) {
            // Each view is optional; a null view is skipped without affecting the others.
            iconView?.loadUrlMidStatic(iconUrl)
            relationIconView?.setImageFromResource(
                when (relation) {
                    "1" -> R.drawable.icon_relation_ship_attendant_wear_big
                    "2" -> R.drawable.icon_relation_ship_brother_wear_big
                    "3" -> R.drawable.icon_relation_ship_confidante_wear_big
                    "5" -> R.drawable.icon_relation_ship_lovers_wear_big
                    else -> R.drawable.icon_relation_ship_friend_wear_big
                }
            )
            relationLevelView?.apply {
                // A null level is not filtered, so it shows as "LVnull".
                text = "LV$level"
                // The font is loaded from assets again on every bind.
                typeface = Typeface.createFromAsset(context.assets, "fonts/DIN_Alternate_Bold.ttf")
            }
        }
    }
}
