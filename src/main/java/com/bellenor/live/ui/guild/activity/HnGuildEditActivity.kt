/*
 * Lets the user edit a guild's name, cover image and description. The start helper passes the
 * current values as intent extras, which are read lazily and used to fill the form. Tapping add
 * checks for a bound phone and storage permission, then opens a single-image crop picker and
 * uploads the compressed file; the upload listener stores the returned URL in cover. Saving sends
 * the name, cover and description to HnGuildBiz and, on success, posts to the GUILD_REFRESH
 * channel and closes. The counter only reflects the preset description if bindListeners has
 * attached the watcher before getInitData sets the text.
 */
package com.bellenor.live.ui.guild.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.control.PictureSelectorHelper
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.control.HnUserControl
import com.hn.library.control.UploadManager
import com.hn.library.ext.click
import com.hn.library.ext.lazyActivityView
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.putExtraPair
import com.hn.library.ext.setVisible
import com.hn.library.fresco.FrescoImageView
import com.hn.library.fresco.loadUrl
import com.hn.library.fresco.loadUrlMidWithPlaceholder
import com.hn.library.permission.PermissionManager
import com.hn.library.utils.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.yanzhenjie.permission.runtime.Permission
import com.bellenor.live.R
import com.bellenor.live.biz.HnGuildBiz
import com.bellenor.live.ui.bindphone.activity.HnBindPhoneHintActivity
import bus.LiveDataBus
import listener.OnPictureSelectListener

/**
 * 公会编辑界面
 */
class HnGuildEditActivity : BaseActivity() {

    private var formatter: ((String, Int) -> String)? = null
    /**
     * Description limit: the counter shows length/50, and longer input is cut back to 50
     * characters.
     */
    private val maxLength = 50

    companion object {
        private const val PARAM_NAME = "PARAM_NAME"
        private const val PARAM_COVER = "PARAM_COVER"
        private const val PARAM_CONTENT = "PARAM_CONTENT"

        fun start(context: Activity, name: String, cover: String, content: String) {
            context.startActivity(Intent(context, HnGuildEditActivity::class.java).apply {
                // Each pair is stored under the key that the matching lazy parameter below reads
                // back.
                arrayOf(PARAM_NAME to name, PARAM_COVER to cover, PARAM_CONTENT to content).forEach { this.putExtraPair(it) }

            })
        }
    }

    private val etName: EditText by lazyActivityView(R.id.etName)
    private val mEdSign: EditText by lazyActivityView(R.id.mEdSign)
    private val mTvNum: TextView by lazyActivityView(R.id.mTvNum)
    private val ivAdd: ImageView by lazyActivityView(R.id.ivAdd)
    private val mIvHead: FrescoImageView by lazyActivityView(R.id.mIvHead)
    private val tvSave: TextView by lazyActivityView(R.id.tvSave)
    private val ivDelete: ImageView by lazyActivityView(R.id.ivDelete)
    private val biz:HnGuildBiz by lazy(LazyThreadSafetyMode.NONE) { HnGuildBiz() }

    /**
     * URL sent on save: starts as the passed cover, is cleared by delete and is replaced by each
     * successful upload.
     */
    private var cover = ""

    /**
     * A missing or non-String extra gives "" instead of null; NONE mode skips locking, so the
     * first read must not race with another thread.
     */
    private val nameParam by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get(PARAM_NAME) as? String ?: "" }
    private val coverParam by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get(PARAM_COVER) as? String ?: "" }
    private val contentParam by lazy(LazyThreadSafetyMode.NONE) { intent?.extras?.get(PARAM_CONTENT) as? String ?: "" }

    private fun bindListeners() {
        mEdSign.addTextChangedListener(object : TextWatcher {
            private var lastText: CharSequence? = null
            private var selectionStart: Int = 0
            private var selectionEnd: Int = 0

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // lastText holds the same editable that afterTextChanged gets, so its length is
                // the current text length.
                lastText = s
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                selectionStart = mEdSign.selectionStart
                selectionEnd = mEdSign.selectionEnd
                if (lastText == null) {
                    return
                }
                // While over the limit the counter is not set here; it is updated by the nested
                // call that setText triggers after trimming.
                if (lastText!!.length <= maxLength) {
                    mTvNum.text = "${lastText!!.length}/${maxLength}"
                }
                // Over the limit: drop the excess just entered and keep the cursor in place
                if (lastText!!.length > maxLength) {
                    try {
                        // The overflow came from what was typed or pasted just before the cursor,
                        // so the excess characters before selectionEnd are removed at once. A
                        // cursor too near the start makes the range throw, and the exception is
                        // only printed.
                        val tempSelection = selectionStart - (lastText!!.length - maxLength)
                        // Example: text at 50, pasting 3 characters with the cursor ending at 20
                        // gives length 53, so tempSelection = 20 - 3 = 17 and characters 17 to 20
                        // are removed, leaving 50.
                        s!!.delete(tempSelection, selectionEnd)
                        // setText fires this watcher again; the text is then within the limit, so
                        // the counter becomes 50/50 and nothing more is deleted.
                        mEdSign!!.setText(s)
                        mEdSign!!.setSelection(tempSelection)
                    } catch (e: Exception) {
                        e.printStackTrace();
                    }
                }
            }
        })

        ivAdd.click {
            checkPermission()
        }
        ivDelete.click {
            // An empty cover is what is sent if the user saves now; the placeholder image is shown
            // instead.
            cover = ""
            mIvHead.loadUrlMidWithPlaceholder("")
        }
        tvSave.click {
            // The progress shown here is closed by done() in both callbacks, which are skipped if
            // the screen is already finishing.
            showDoing("", null)
            biz.updateGuild(etName.text.toString(), cover,mEdSign.text.toString(),object :BaseViewCallback{
                override fun requestFail(tag: String?, code: Int, message: String?) {
                    if (isFinishing) return
                    done()
                    message?.logIfNotEmpty()
                }

                override fun requestSuccess(tag: String?, data: String?, extra: Any?) {
                    if (isFinishing) return
                    done()
                    // Observers of GUILD_REFRESH are notified before this screen closes.
                    LiveDataBus.with<String>("GUILD_REFRESH").post("0")
                    finish()
                }

                override fun requesting() {

                }
            })
        }
    }

    private fun updateFormatter(formatter: ((String, Int) -> String)?) {
        this.formatter = formatter
    }

    @SuppressLint("CheckResult")
    private fun checkPermission() {
         if (isFinishing) return
        // A bound phone is required before choosing a cover; otherwise the hint screen opens and
        // no permission is requested.
        if (!HnUserControl.getInstance().hasUserPhone()) {
            HnBindPhoneHintActivity.luncher(this, getString(R.string.please_bind_phone_first))
            return
        }
        // The callback is set on the shared manager before the storage group is requested, so the
        // result reaches this screen.
        PermissionManager.getInstance().setCallback(object : PermissionManager.PermissionCallback {
            override fun onGranted() {
                if (isFinishing) return

                PictureSelectorHelper.getInstance().selectSingleCropDefault(this@HnGuildEditActivity, true, true, true, false,
                    object : OnPictureSelectListener {
                        override fun onResult( result: LocalMedia) {
                            // An empty compressPath starts no upload and shows no progress;
                            // otherwise the upload result arrives in the listener set in
                            // getInitData, which closes the progress.
                            if (!TextUtils.isEmpty(result.compressPath)) {
                                showDoing("", null)
                                UploadManager.upload(result.compressPath, 1)
                            }
                        }

                        override fun onCancel() {
                        }
                    }
                )

            }

            override fun onDenied(message: String) {
                if (isFinishing) return
                // After a denial the user is sent to a settings dialog with the given message.
                PermissionManager.getInstance().showSettingsDialog(this@HnGuildEditActivity, message)
            }
            override fun rationale(shouldShow: Boolean) {
            }
        } ).requestPermissions(this, *Permission.Group.STORAGE)
    }


    override fun onCreateNew(savedInstanceState: Bundle?) {
        setMainColorTitleBar()
        setTitle(getString(R.string.guild_edit_title))
        setShowBack(true)
        // Shown until text is set, as the watcher then replaces it with the real length.
        mTvNum.text = "0/${maxLength}"
        bindListeners()
    }

    @SuppressLint("SetTextI18n")
    override fun getInitData() {
        etName.setText(nameParam)
        cover = coverParam
        mIvHead.loadUrl( coverParam)
        ivDelete.setVisible(!TextUtils.isEmpty(cover))
        mEdSign.setText(contentParam)

        // Handles every upload started from the picker; errors are shown as a toast and close the
        // progress.
        UploadManager.setListener(object : UploadManager.UploadListener {
            override fun uploadError(id: Int, msg: String) {
                if (isFinishing) return
                ToastUtils.showToast(msg)
                done()
            }

            override fun uploadProgress(progress: Int) {
            }

            override fun uploadSuccess(url: String, obj: Any?, id: Int) {
                if (isFinishing) return
                done()
                // The uploaded URL becomes the cover to save, and delete is shown only when a
                // cover is set.
                cover = url ?: ""
                mIvHead.loadUrlMidWithPlaceholder(url)
                ivDelete.setVisible(!TextUtils.isEmpty(cover))
            }
        })
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_guild_edit
    }
}
