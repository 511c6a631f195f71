/*
 * Builds a horizontal row from an inflated layout with an optional icon and text on each side,
 * filled from XML attributes in init and later through setters. Each icon setter and setRightText
 * hides its view when given nothing, so unused slots take no space, while the left text keeps its
 * visibility. findCachedView and clearCache share viewCache, a map from view id to found child.
 */
package com.bellenor.live.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bellenor.live.R

/**
 * Title 通用的功能列表行
 * <p>
 */
class CommonFunctionRowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val leftIcon: ImageView
    private val leftText: TextView
    private val rightText: TextView
    private val rightIcon: ImageView

    /**
     * Holds only successful lookups; entries stay until clearCache is called.
     */
    val viewCache = mutableMapOf<Int, View>()

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_common_function_row, this, true)
        leftIcon = findViewById(R.id.ivLeft)
        leftText = findViewById(R.id.tvLeft)
        rightText = findViewById(R.id.tvRight)
        rightIcon = findViewById(R.id.ivRight)

        attrs?.let {
            // Attributes are read by position, so the indices below must follow the declaration
            // order of the CommonFunctionRowView styleable.
            val array = context.obtainStyledAttributes(attrs, R.styleable.CommonFunctionRowView)

            try {
                val lIcon = array.getDrawable(0)
                val lText = array.getText(1)

                val rText = array.getText(4)
                val rIcon = array.getDrawable(3)

                val lenColor = array.getColor(2,
                        ContextCompat.getColor(context, android.R.color.white))

                val rcolor = array.getColor(5,
                        0x99FFFFFF.toInt())

                // Going through the setters applies their visibility rules, so a row declared
                // without left icon, right icon or right text starts with those views gone.
                setLeftIcon(lIcon)
                setLeftText(lText)
                setRightText(rText)
                setRightIcon(rIcon)
                // Colors are applied after the texts; an absent attribute leaves the left text
                // white and the right text 0x99FFFFFF.
                leftText.setTextColor(lenColor)
                rightText.setTextColor(rcolor)
            } finally {
                array.recycle()
        }
    }
}

fun setLeftIconUrl(url: String?, @DrawableRes defaultResId:Int = 0) {
    // A null, empty or whitespace-only url skips loading: with defaultResId 0 the icon is hidden,
    // otherwise the default drawable is shown.
    when {
        url.isNullOrBlank() -> {
            setLeftIcon(defaultResId)
        }
        else -> {
            leftIcon.visibility = View.VISIBLE
            // Glide shows defaultResId while loading and on failure, or icon_def_place_one for
            // both when no default is given.
            Glide.with(context)
                    .load(url)
                    .placeholder(if (defaultResId!= 0) defaultResId else R.drawable.icon_def_place_one)
                    .error(if (defaultResId == 0) R.drawable.icon_def_place_one else defaultResId)
                    .into(leftIcon)
        }
    }
}


fun setLeftIcon(drawable: Drawable?) {
    leftIcon.setImageDrawable(drawable)
    leftIcon.visibility = if (drawable == null) View.GONE else View.VISIBLE
}

fun setLeftText(text: CharSequence?) {
    leftText.text = text
}

@SuppressLint("SupportAnnotationUsage")
fun setLeftTextColorInt(@ColorInt color: Int) {
    leftText.setTextColor(color)
}

fun setRightIcon(drawable: Drawable?) {
    rightIcon.setImageDrawable(drawable)
    rightIcon.visibility = if (drawable == null) View.GONE else View.VISIBLE
}

fun setRightText(text: CharSequence?) {
    rightText.text = text
    rightText.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
}

@SuppressLint("SupportAnnotationUsage")
fun setRightTextColorInt(@ColorInt color: Int) {
    rightText.setTextColor(color)
}

/**
 * Resource id 0 means no icon and hides the view instead of resolving a drawable.
 */
fun setLeftIcon(@DrawableRes drawableRes: Int) {
    if (drawableRes == 0) {
        setLeftIcon(null)
    } else {
        setLeftIcon(ContextCompat.getDrawable(context, drawableRes))
    }
}

fun setRightIcon(@DrawableRes drawableRes: Int) {
    if (drawableRes == 0) {
        setRightIcon(null)
    } else {
        setRightIcon(ContextCompat.getDrawable(context, drawableRes))
    }
}

fun clearCache() {
    viewCache.clear()
}

fun findCachedView(id:Int):View? {
    // A missing id returns null and is not cached, so every later call searches the hierarchy
    // again.
    var view = viewCache[id]
    if (null == view) {
        view = findViewById<View>(id)
        if (null != view) {
            viewCache[id] = view
        }
    }
    return view
}
}
