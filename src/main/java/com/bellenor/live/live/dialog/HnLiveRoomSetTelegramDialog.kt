/*
 * Lets the user edit a Telegram text of up to 200 characters in a full-width bottom dialog and
 * passes the trimmed result to a callback. newInstance stores the starting value in arguments, and
 * onCreate copies it and the activity into fields. onCreateDialog inflates the layout and initView
 * wires it. The listener lives only in memory, so setOnSureListener must be called before show. A
 * text watcher keeps the counter current, enforces the limit, and turns Sure white only when the
 * trimmed text differs from the trimmed starting value.
 */
package com.bellenor.live.live.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.bellenor.live.R

/** 直播间设置 Telegram 弹窗 */
class HnLiveRoomSetTelegramDialog : AppCompatDialogFragment() {

    private var activityRef: Activity? = null
    /**
     * This field is not saved in arguments, so it is null after the system recreates the fragment,
     * which is the case onCreateDialog checks for.
     */
    private var listener: OnSureListener? = null
    /**
     * The starting value, compared in trimmed form with the input to decide whether Sure reports
     * anything.
     */
    private var initialValue: String = ""

    interface OnSureListener {
        fun onSure(text: String)
    }

    /**
     * Wraps the lambda in an OnSureListener and returns this, so the call can be chained after
     * newInstance.
     */
    fun setOnSureListener(block: (String) -> Unit): HnLiveRoomSetTelegramDialog {
        listener = object : OnSureListener {
            override fun onSure(text: String) {
                block(text)
            }
        }
        return this
    }

    private fun initView(activity: Activity, view: View) {
        val tvDialogTitle = view.findViewById<TextView>(R.id.tvDialogTitle)
        tvDialogTitle?.text = getString(R.string.live_room_set_telegram_title)

        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvSure = view.findViewById<TextView>(com.dudubj.gmy.R.id.tvSure)
        val etContent = view.findViewById<EditText>(R.id.mEtContent)
        val tvNum = view.findViewById<TextView>(R.id.mTvNum)

        etContent.hint = getString(R.string.live_room_set_telegram_hint)
        // A prefilled value puts the caret at its end and shows its length in the counter. For
        // example, "abc" shows 3.
        if (initialValue.isNotEmpty()) {
            etContent.setText(initialValue)
            etContent.setSelection(initialValue.length)
            tvNum.text =
                    getString(R.string.live_room_set_telegram_num, initialValue.length)
        } else {
            tvNum.text = getString(R.string.live_room_set_telegram_num, 0)
        }

        tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        tvSure.setOnClickListener {
            val s = etContent.text?.toString().orEmpty().trim()
            // Text that matches the starting value apart from leading or trailing spaces only
            // closes the dialog. For example, initial "abc" and input " abc " give no callback.
            if (s == initialValue.trim()) {
                dismissAllowingStateLoss()
                return@setOnClickListener
            }
            // Otherwise the dialog closes first and then the listener gets the trimmed text, which
            // may be empty.
            dismissAllowingStateLoss()
            listener?.onSure(s)
        }

        etContent.addTextChangedListener(
            object : TextWatcher {
                // onTextChanged records the text here, and its length is read in afterTextChanged.
                // The Sure color check, by contrast, uses s.
                private var temp: CharSequence? = null
                private var editStart = 0
                private var editEnd = 0
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    temp = s
                }

                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable?) {
                    editStart = etContent.selectionStart
                    editEnd = etContent.selectionEnd
                    val len = temp?.length ?: 0
                    if (len <= MAX_LENGTH) {
                        tvNum.text = getString(R.string.live_room_set_telegram_num, len)
                    }
                    if (len > MAX_LENGTH) {
                        // Removes the excess characters before the caret at once, so a paste
                        // that goes over the limit is cut back to it. setText runs this watcher
                        // again with the text within the limit.
                        val tempSelection = editStart - (len - MAX_LENGTH)
                        s?.delete(tempSelection, editEnd)
                        etContent.setText(s)
                        etContent.setSelection(tempSelection.coerceAtLeast(0))
                    }
                    // This runs on every edit, including the second pass caused by setText. The
                    // color therefore always reflects the final text.
                    val changed = (s?.toString().orEmpty().trim()) != initialValue.trim()
                    tvSure.setTextColor(
                        androidx.core.content.ContextCompat.getColor(
                            activity,
                            if (changed) R.color.white else R.color.white_hint
                        )
                    )
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityRef = activity
        initialValue = arguments?.getString(ARG_VALUE) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activityRef
        // With no activity, or no listener (the system recreated the dialog, which does not keep
        // it), the dialog dismisses itself rather than drop the edit on Sure, and falls back to the
        // default dialog so the method still returns one.
        if (activity == null || listener == null) {
            dismissAllowingStateLoss()
            return super.onCreateDialog(savedInstanceState)
        }
        val view = View.inflate(
            activity,
            R.layout.dialog_live_room_set_message_topic,
            null
        )
        initView(activity, view)
        // The dialog is built only after initView has wired the view, using the activity captured
        // in onCreate.
        return Dialog(activity, R.style.PXBottomDialog).apply {
            setContentView(view)
            window?.apply {
                setGravity(Gravity.BOTTOM)
                attributes = attributes.apply {
                    // Full screen width, so the panel spans the bottom edge.
                    width = activity.windowManager.defaultDisplay.width
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // The previous instance is removed before showing, as in the hot rule dialog. Here any
            // exception is swallowed silently, and the dialog is then not shown.
            ft.remove(this)
            ft.commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_VALUE = "telegram"
        /**
         * The limit counts the length of the CharSequence in UTF-16 units, so characters outside
         * the Basic Multilingual Plane count as two.
         */
        private const val MAX_LENGTH = 200

        fun newInstance(value: String): HnLiveRoomSetTelegramDialog {
            return HnLiveRoomSetTelegramDialog().apply {
                arguments = Bundle().apply { putString(ARG_VALUE, value) }
            }
        }
    }
}
