/*
 * Builds a vertical input row: an inflated container with an optional left icon and an EditText,
 * above an error text shown only when it has content. Init reads hint, password mode, icon,
 * container background and error color from XML, and the setters drive the same views at runtime.
 * Text read back through getText is trimmed. findCachedView and clearCache share viewCache, a map
 * from id to found child.
 */
package com.bellenor.live.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bellenor.live.R

/**
 * Title 通用的输入行
 * <p>
 */
class CommonInputRowView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val inputContainer: View
    private val leftIcon: ImageView
    private val input: EditText
    private val errorView: TextView

    val viewCache = mutableMapOf<Int, View>()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_common_input_row, this, true)
        inputContainer = findViewById(R.id.inputContainer)
        leftIcon = findViewById(R.id.ivLeft)
        input = findViewById(R.id.etInput)
        errorView = findViewById(R.id.tvError)

        attrs?.let {
            // Attributes are read by position, so the indices must follow the declaration order of
            // the CommonInputRowView styleable.
            val array = context.obtainStyledAttributes(attrs, R.styleable.CommonInputRowView)

            try {
                val lIcon = array.getDrawable(3)
                val hint = array.getText(1)
                val isPwd = array.getBoolean(2, false)
                val bg = array.getDrawable(4)
                // Error text falls back to 0xFFFF5E5E when no color attribute is given.
                val color = array.getColor(0,
                        0xFFFF5E5E.toInt()
                )


                setLeftIcon(lIcon)
                setHint(hint)
                setPasswordMode(isPwd)
                // A missing background attribute keeps whatever the layout file set on the
                // container.
                bg?.let {
                    inputContainer.background = it
                }
                errorView.setTextColor(color)
            } finally {
                array.recycle()
        }
    }
}

fun setErrorTip(text: CharSequence?) {
    errorView.text = text
    errorView.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
}

fun setHint(text: CharSequence?) {
    input.hint = text
}

/**
 * 控制输入控件可交互状态
 */
fun setInputEnabled(enabled: Boolean) {
    input.isEnabled = enabled
    // Only the EditText is disabled, but the whole container, icon included, is dimmed to half
    // opacity.
    inputContainer.alpha = if (enabled) 1.0f else 0.5f
}

fun setLeftIcon(drawable: Drawable?) {
    leftIcon.setImageDrawable(drawable)
    leftIcon.visibility = if (drawable == null) View.GONE else View.VISIBLE
}

fun setLeftIcon(@DrawableRes drawableRes: Int) {
    if (drawableRes == 0) {
        setLeftIcon(null)
    } else {
        setLeftIcon(ContextCompat.getDrawable(context, drawableRes))
    }
}

fun setMaxLength(maxLength: Int) {
    // Zero or negative lengths are ignored and leave existing filters in place; a positive value
    // replaces all filters with a single length filter.
    if (maxLength <= 0) return

    input.filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun setOnTextChangedListener(l: ((String) -> Unit)?) {
    // Each call adds another watcher and earlier ones stay attached; passing null still adds a
    // watcher that does nothing. The callback receives the full current text, with null mapped to
    // an empty string.
    input.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            l?.invoke(s?.toString() ?: "")
        }
    })
}

fun setPasswordMode(isPwd: Boolean) {
    input.inputType = if (isPwd) {
        // The password variation only takes effect combined with TYPE_CLASS_TEXT; turning it off
        // sets plain text.
        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    } else {
        InputType.TYPE_CLASS_TEXT
    }
}

fun setRowBackground(bg: Drawable?) {
    bg?.let {
        inputContainer.background = it
    }
}

fun setText(text: CharSequence?) {
    input.setText(text)
    // Moves the cursor to the end, so after setText("abc") the selection sits at 3.
    input.setSelection(input.text?.length ?: 0)
}

fun getText(): String {
    if (input.text == null) {
        return ""
    } else {
        // Surrounding whitespace is dropped: "  ab " reads back as "ab".
        return input.text.toString().trim()
    }
}

fun clearCache() {
    viewCache.clear()
}

fun findCachedView(id:Int):View? {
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
