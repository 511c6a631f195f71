package model

import androidx.annotation.DrawableRes

/**
 * One reward shown in the first-recharge dialog: its icon and its title.
 */
data class FirstRechargeItem(@DrawableRes val iconRes: Int, val title: String)
