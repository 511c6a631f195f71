/*
 * Shows a themed detail card for one relationship entry taken from the fragment arguments, and
 * lets the user edit its declaration, remove it or open a web page for it. initView reads the
 * parcelled item, styles the header, body, buttons and text by category id, fills in progress,
 * level, days, avatar and name, and wires debounced click handlers that open child dialogs.
 * Results reach the caller through the OnResultListener built by setListener. A removal is
 * reported at once with the list position, while a successful edit is held in changedText and
 * reported only from onDismiss. Use newInstance so the item, position and space URL are in the
 * arguments that the lazy fields and initView read.
 */
package com.bellenor.live.ui.relationship

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.ext.getColorCompat
import com.hn.library.ext.getDrawableCompat
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.setImageFromResource
import com.hn.library.ext.setLastClickTime
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.bellenor.live.R
import com.bellenor.live.ui.relationship.model.HnRelationShipListModel
import com.bellenor.live.ui.web.HnWebActivity

class RelationDetailDialog : BaseDialog {

    constructor() : super()

    constructor(builder: DialogBuilder?) : super(builder)

    /**
     * Read from the arguments on first use; a missing or null value becomes "", which turns the
     * space button into a no-op.
     */
    private val spaceUrl by lazy { arguments?.getString(KEY_SPACE_URL, "") ?: "" }

    /**
     * Index of this entry in the caller's list, passed back in both listener callbacks; -1 when
     * the argument is absent.
     */
    private val position by lazy { arguments?.getInt(KEY_POS, -1) ?: -1 }

    /**
     * Assigned only through setListener, so every use first checks isInitialized.
     */
    private lateinit var listener: OnResultListener

    /**
     * Latest declaration saved by a successful edit during this showing; empty means onDismiss has
     * nothing to report.
     */
    private var changedText = ""

    override fun initView(view: View?) {
        // Reset so that a rebuilt view does not carry an earlier edit into the next dismiss
        // report.
        changedText = ""
        val item = arguments?.getParcelable<HnRelationShipListModel.DBean.ListBean>(KEY_MODEL)
        // newInstance accepts a null item; in that case the dialog closes itself before touching
        // any view.
        if (item == null) {
            dismissAllowingStateLoss()
            return
        }

        view?.apply {
            val tvRelationText: TextView = findViewById(R.id.tvRelationText)
            val tvDays: TextView = findViewById(R.id.tvDays)
            // Category id that picks the theme: "1", "2", "3" and "5" have their own resources,
            // and any other value, including "4" or empty, gets the friend set. The same mapping
            // is repeated in applyTextColors and applyProgressStyle, so a new category must be
            // added in all three places.
            val relationshipType = item.user_intimacy_category_id
            applyTextColors(relationshipType,
                findViewById(R.id.tvRelationName),
                findViewById(R.id.tvLvHint),
                findViewById(R.id.tvLvHintLv),
                findViewById(R.id.tvHo),
                tvRelationText,
                findViewById(R.id.tv1),
                findViewById(R.id.tvDays),
                findViewById(R.id.tvSky))

            val mProgressRb: ProgressBar = findViewById(R.id.mProgressRb)
            applyProgressStyle(mProgressRb, relationshipType, item.upgrade_progress)

            when (relationshipType) {
                "1" -> {
                    findViewById<ImageView>(R.id.ivTopBg).setImageResource(R.drawable.bg_relation_ship_detail_header_attendant)
                    findViewById<ImageView>(R.id.ivRemove).setImageFromResource(R.drawable.icon_relation_ship_remove_attendant, 1)
                    findViewById<LinearLayout>(R.id.llBg).background =
                        getDrawableCompat(mActivity, R.drawable.bg_relation_ship_detail_body_attendant)
                    tvRelationText.background = getDrawableCompat(mActivity, R.drawable.bg_relation_ship_attendant_text)
                    tvDays.background = getDrawableCompat(mActivity, R.drawable.bg_relation_ship_attendant_text)
                    findViewById<TextView>(R.id.tvSpace).background =
                        getDrawableCompat(mActivity, R.drawable.bg_relation_ship_attendant_btn)
                }
                "2" -> {
                    findViewById<ImageView>(R.id.ivTopBg).setImageResource(R.drawable.bg_relation_ship_detail_header_brother)
                    findViewById<ImageView>(R.id.ivRemove).setImageFromResource(R.drawable.icon_relation_ship_remove_brother, 1)
                    findViewById<LinearLayout>(R.id.llBg).background =
                        getDrawableCompat(mActivity, R.drawable.bg_relation_ship_detail_body_brother)
                    tvRelationText.background = getDrawableCompat(mActivity, R.drawable.bg_relation_ship_brother_text)
                    tvDays.background = getDrawableCompat(mActivity, R.drawable.bg_relation_ship_brother_text)
                    findViewById<TextView>(R.id.tvSpace).background =
                        getDrawableCompat(mActivity, R.drawable.bg_relation_ship_brother_btn)
                }
                "3" -> {
                    findViewById<ImageView>(R.id.ivTopBg).setImageResource(R.drawable.bg_relation_ship_detail_header_confidante)
                    findViewById<ImageView>(R.id.ivRemove).setImageFromResource(R.drawable.icon_relation_ship_remove_confidante, 1)
                    findViewById<LinearLayout>(R.id.llBg).background =
                        getDrawableCompat(mActivity, R.drawable.bg_relation_ship_detail_body_confidante)
                    tvRelationText.background = getDrawableCompat(mActivity, R.drawable.bg_relation_ship_confidante_text)
                    tvDays.background = getDrawableCompat(mActivity, R.drawable.bg_relation_ship_confidante_text)
                    findViewById<TextView>(R.id.tvSpace).background =
                        getDrawableCompat(mActivity, R.drawable.bg_relation_ship_confidante_btn)
                }
                "5" -> {
                    findViewById<ImageView>(R.id.ivTopBg).setImageResource(R.drawable.bg_relation_ship_detail_header_lovers)
                    findViewById<ImageView>(R.id.ivRemove).setImageFromResource(R.drawable.icon_relation_ship_remove_lovers, 1)
                    findViewById<LinearLayout>(R.id.llBg).background =
                        getDrawableCompat(mActivity, R.drawable.bg_relation_ship_detail_body_lovers)
                    tvRelationText.background = getDrawableCompat(mActivity, R.drawable.bg_relation_ship_lovers_text)
                    tvDays.background = getDrawableCompat(mActivity, R.drawable.bg_relation_ship_lovers_text)
                    findViewById<TextView>(R.id.tvSpace).background =
                        getDrawableCompat(mActivity, R.drawable.bg_relation_ship_lovers_btn)
                }
                else -> {
                    findViewById<ImageView>(R.id.ivTopBg).setImageResource(R.drawable.bg_relation_ship_detail_header_friend)
                    findViewById<ImageView>(R.id.ivRemove).setImageFromResource(R.drawable.icon_relation_ship_remove_friend, 1)
                    findViewById<LinearLayout>(R.id.llBg).background =
                        getDrawableCompat(mActivity, R.drawable.bg_relation_ship_detail_body_friend)
                    tvRelationText.background = getDrawableCompat(mActivity, R.drawable.bg_relation_ship_friend_text)
                    tvDays.background = getDrawableCompat(mActivity, R.drawable.bg_relation_ship_friend_text)
                    findViewById<TextView>(R.id.tvSpace).background =
                        getDrawableCompat(mActivity, R.drawable.bg_relation_ship_friend_btn)
                }
            }

            // Shows the raw values, e.g. intimacy 340 and next level 500 give "340/500"; the bar's
            // fill comes separately from upgrade_progress.
            findViewById<TextView>(R.id.tvProgress).text =
                item.intimacy_value.toString() + "/" + item.next_level_value.toString()
            findViewById<TextView>(R.id.tvLvHintLv).text = "LV" + item.intimacy_level.toString()
            tvRelationText.text = item.user_intimacy_declaration
            tvRelationText.setOnClickListener {
                val current = System.currentTimeMillis()
                // Debounce: a click within 1000 ms of the last accepted click on the same view is
                // ignored. For example, a last click at 4500 and a new one at 5200 differ by 700,
                // so nothing happens. Checkable views skip the check. The other buttons use the
                // same guard.
                if (current - tvRelationText.getLastClickTime() > 1000 || tvRelationText is Checkable) {
                    tvRelationText.setLastClickTime(current)

                    // The edit dialog is hosted in this dialog's child fragment manager, so it is
                    // tied to this dialog's lifetime.
                    RelationshipUpdateDialog
                        .newInstance(item.user_intimacy_id, item.user_avatar, item.user_nickname, item.user_intimacy_declaration)
                        .setListener {
                            onSuccess {
                                // The model and the label are both updated so they stay in step,
                                // and changedText keeps the value until onDismiss reports it.
                                item.setRelationName(it)
                                tvRelationText.text = it

                                changedText = it
                            }
                        }
                        .show(childFragmentManager)
                }
            }

            findViewById<TextView>(R.id.tvDays).text = item.intimacy_days

            val fivRelationHeader = findViewById<FrescoImageView>(R.id.fivRelationHeader)
            fivRelationHeader.loadUrlMidWithPlaceholder(item.user_avatar)
            findViewById<TextView>(com.dudubj.gmy.R.id.tvName).text = item.user_nickname

            findViewById<ImageView>(R.id.ivRemove)?.apply {
                setOnClickListener {
                    val current = System.currentTimeMillis()
                    if (current - this.getLastClickTime() > 1000 || this is Checkable) {
                        this.setLastClickTime(current)

                        // Removal goes through a confirmation child dialog, and only its onConfirm
                        // callback acts.
                        RelationshipRemoveDialog.newInstance(item)
                            .setListener {
                                onConfirm {
                                    // Closes this dialog and then reports the removal with
                                    // position. If an edit succeeded earlier in this showing,
                                    // onDismiss also reports onChanged for the same position.
                                    dismissAllowingStateLoss()
                                    if (this@RelationDetailDialog::listener.isInitialized) this@RelationDetailDialog.listener.onRemoved(position)
                                }
                            }.show(childFragmentManager)
                    }
                }
            }


            findViewById<TextView>(R.id.tvRelationName)?.apply {
                text = item.user_intimacy_category_name
            }

            findViewById<ImageView>(R.id.ivEdit)?.apply {
                setOnClickListener {
                    val current = System.currentTimeMillis()
                    if (current - this.getLastClickTime() > 1000 || this is Checkable) {
                        this.setLastClickTime(current)

                    }
                }
            }

            findViewById<TextView>(R.id.tvSpace)?.apply {
                setOnClickListener {
                    val current = System.currentTimeMillis()
                    if (current - this.getLastClickTime() > 1000 || this is Checkable) {
                        this.setLastClickTime(current)
                        // Nothing is launched once the dialog has no activity.
                        val activity = mActivity ?: return@setOnClickListener
                        if (!TextUtils.isEmpty(spaceUrl)) {
                            // The relationship id is appended to spaceUrl with no separator, so
                            // spaceUrl must already end where the id belongs, e.g. a base ending
                            // in "id=" with id 42 gives "...id=42".
                            HnWebActivity.luncher(activity,"",spaceUrl + item.user_intimacy_id,"carousel")
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the category's progress drawable and sets a 0–100 bar from the upgrade_progress
     * string, with 5 as the floor so some fill always shows.
     */
    private fun applyProgressStyle(progressBar: ProgressBar, relationshipType: String, progressText: String) {
        val progressDrawableRes = when (relationshipType) {
            "1" -> R.drawable.progress_relation_attendant
            "2" -> R.drawable.progress_relation_brother
            "3" -> R.drawable.progress_relation_confidante
            "5" -> R.drawable.progress_relation_lovers
            else -> R.drawable.progress_relation_friend
        }

        progressBar.applyProgressDrawable(progressDrawableRes)
        progressBar.max = 100
        // Worked values: "37.8" gives 37 (truncated, not rounded), while "3" or "" gives 5. "120"
        // gives 120, which ProgressBar clamps to its max of 100.
        progressBar.progress = if (progressText.isNotEmpty() && !(progressText.toFloat() < 5f)) {
            progressText.toFloat().toInt()
        } else {
            5
        }
    }

    @SuppressLint("NewApi")
    private fun ProgressBar.applyProgressDrawable(@DrawableRes drawableRes: Int) {
        val progressDrawable = resources.getDrawable(drawableRes, null) ?: return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Older platforms only tile the drawable through the hidden tileify method
            setProgressDrawable(invokeProgressMethod("tileify", arrayOf(progressDrawable, false)))
        } else {
            setProgressDrawableTiled(progressDrawable)
        }
    }

    /**
     * Gives every passed view the one colour chosen for the category, in the same category order
     * as initView's when block.
     */
    private fun applyTextColors(relationshipType: String, vararg views: TextView) {
        val textColorRes = when (relationshipType) {
            "1" -> R.color.color_relation_ship_attendant_text
            "2" -> R.color.color_relation_ship_brother_text
            "3" -> R.color.color_relation_ship_confidante_text
            "5" -> R.color.color_relation_ship_lovers_text
            else -> R.color.color_relation_ship_friend_text
        }
        val textColor = getColorCompat(mActivity, textColorRes)
        views.forEach { it.setTextColor(textColor) }
    }

    private fun getDrawableCompat(context: Context, @DrawableRes res: Int): Drawable? = context.getDrawableCompat(res)

    private fun getColorCompat(context: Context, res: Int): Int = context.getColorCompat(res)

    /**
     * Looks up a declared ProgressBar method by name with parameters (Drawable, boolean), makes it
     * accessible and calls it on this bar. Any failure, such as a missing method or a null or
     * non-Drawable result, is printed and returns null.
     */
    private fun ProgressBar.invokeProgressMethod(methodName: String, args: Array<Any?>): Drawable? {
        return try {
            val method = ProgressBar::class.java.getDeclaredMethod(
                methodName, Drawable::class.java, java.lang.Boolean.TYPE
            )
            method.isAccessible = true
            method.invoke(this, *args) as Drawable
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The list is told about a new declaration only once, when the dialog closes, and only if
        // an edit actually succeeded during this showing.
        // listener is lateinit; a dialog recreated without setListener skips the report.
        if (changedText.isNotEmpty() && this::listener.isInitialized) {
            listener.onChanged(position,changedText)
        }
    }

    /**
     * Contract with the list owner. Both methods carry the position from the arguments so the
     * caller can update or drop that row.
     */
    interface OnResultListener {
        fun onChanged(position: Int,text : String)

        fun onRemoved(position: Int)
    }

    /**
     * Holds two lambdas registered inside a setListener block: onRemove feeds onRemoved and
     * onApplyRemark feeds onChanged. Because the fields are lateinit, each lambda must be
     * registered before its event fires.
     */
    inner class RelationOptionsListener : OnResultListener {
        private lateinit var onSuccessVal: (Int) -> Unit
        private lateinit var onDismissVal: (Int,String) -> Unit

        override fun onChanged(position: Int,text: String) {
            onDismissVal.invoke(position,text)
        }

        override fun onRemoved(position: Int) {
            onSuccessVal.invoke(position)
        }

        fun onRemove(listener: (Int) -> Unit) {
            onSuccessVal = listener
        }

        fun onApplyRemark(listener: (Int,String) -> Unit) {
            onDismissVal = listener
        }
    }

    /**
     * This must be called before the dialog is shown. Otherwise the dismiss and remove paths
     * report to no one.
     */
    fun setListener(listener: RelationOptionsListener.() -> Unit): RelationDetailDialog {
        // The block runs at once on a fresh options object and is stored only after that, so every
        // registration made inside it is in place before any callback can fire.
        val option = RelationOptionsListener()
        listener.invoke(option)
        this@RelationDetailDialog.listener = option
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val KEY_MODEL = "PARAM_MODEL"
        private const val KEY_POS = "PARAM_POS"
        private const val KEY_SPACE_URL = "PARAM_space_url"

        /**
         * Builds the dialog with a fixed layout, size and no bottom placement, then packs the
         * arguments. A null item makes the dialog close on start, and a null spaceUrl reads back
         * as "".
         */
        fun newInstance(
            item: HnRelationShipListModel.DBean.ListBean?,
            pos: Int,
            spaceUrl : String?
        ): RelationDetailDialog {
            return RelationDetailDialog(
                DialogBuilder()
                    .setWidth(316)
                    .setHeight(200)
                    .setShowBottomEnable(false)
                    .setResId(R.layout.dialog_relationship_detail)
            ).apply {
                // Values are passed through the fragment arguments so they survive recreation; the
                // lazy fields and initView read them from there.
                arguments = Bundle().apply {
                    putParcelable(KEY_MODEL, item)
                    putInt(KEY_POS, pos)
                    putString(KEY_SPACE_URL,spaceUrl)
                }
            }
        }
    }
}
