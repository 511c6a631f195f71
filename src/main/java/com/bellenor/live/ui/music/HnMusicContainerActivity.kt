/*
 * Hosts one of two music upload fragments, chosen by the type extra, under a title taken from the
 * title extra. The "添加音乐" subtitle opens the local music list and passes it the file ids already
 * in the current fragment's adapter. While that fragment reports uploading, the subtitle only logs
 * a message. The back key and back press instead show a confirm dialog whose confirm button
 * cancels the upload and finishes. onCreateNew must assign mFragment before any of these handlers
 * read it.
 */
package com.bellenor.live.ui.music

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Checkable
import androidx.fragment.app.Fragment
import com.hn.library.base.BaseActivity
import com.hn.library.dialog.CommDialog
import com.hn.library.ext.getLastClickTime
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.putExtraPair
import com.hn.library.ext.setLastClickTime
import com.bellenor.live.R
import com.bellenor.live.ui.music.fragment.MusicBothUploadFragment
import com.bellenor.live.ui.music.fragment.MusicUploadFragment

/**
 * @describe 音乐上传容器
 */
class HnMusicContainerActivity : BaseActivity() {

    companion object {
        const val TYPE_MUSIC_UPLOAD = "TYPE_MUSIC_UPLOAD"
        const val TYPE_MUSIC_MY = "TYPE_MUSIC_MY"

        private const val TITLE_KEY = "PARAM_TITLE"
        private const val TYPE_KEY = "PARAM_TYPE"

        /**
         * The title and type travel as intent extras under private keys, read back lazily by
         * paramTitle and paramType.
         */
        fun start(from: Activity, title: String, type: String) {
            val intent = Intent(from, HnMusicContainerActivity::class.java)
            arrayOf(
                TITLE_KEY to title,
                TYPE_KEY to type
            ).forEach { intent.putExtraPair(it) }
            from.startActivity(intent)
        }
    }

    /**
     * Not synchronized; a missing extra, or one that is not a String, gives an empty title.
     */
    private val paramTitle: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get(TITLE_KEY) as? String ?: ""
    }

    private val paramType: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.extras?.get(TYPE_KEY) as? String ?: ""
    }

    /**
     * Assigned in onCreateNew on every path; the click, back-press and key handlers all read it
     * afterwards.
     */
    private lateinit var mFragment: Fragment

    override fun getContentViewId(): Int = R.layout.activity_hn_container

    override fun getInitData() {
    }

    private fun showExitConfirm() {
        // Confirm cancels the upload through MusicDownloader and then finishes the activity; the
        // cancel button's handler takes no action.
        val dialog = CommDialog.create(this)
        dialog.setTitleText("温馨提示")
            .setHintText("退出会终止上传，确认退出？")
            .setLeftText("取消")
            .setRightText("确认")
            .setDualButtonsOnly(object : CommDialog.DualListener {
                override fun rightClick() {
                    MusicDownloader.cancelUpload()
                    finish()
                }

                override fun leftClick() {
                }
            }).showSafely()
    }

    override fun onBackPressed() {
        // Only an uploading fragment of either known type blocks back; any other state falls
        // through to the normal back behaviour.
        if (mFragment is MusicBothUploadFragment && (mFragment as MusicBothUploadFragment).uploading) {
            showExitConfirm()
            return
        }
        if (mFragment is MusicUploadFragment && (mFragment as MusicUploadFragment).uploading) {
            showExitConfirm()
            return
        }
        super.onBackPressed()
    }

    override fun onCreateNew(savedInstanceState: Bundle?) {
        setMainColorTitleBar()
        setShowBack(true)
        setShowSubTitle(true)
        setSwipeBackEnable(false)

        // Nothing is wired when the base class provides no subtitle view.
        mSubtitle?.let {
            it.text = "添加音乐"
            it.setOnClickListener { _ ->
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within one second
                if (currentTimeMillis - it.getLastClickTime() > 1000L || it is Checkable) {
                    it.setLastClickTime(currentTimeMillis)
                    // Collects the fileId of each row already in the fragment's adapter and sends
                    // it as the "list" extra.
                    val data = ArrayList<String>()

                    mFragment.apply {
                        when (this) {
                            is MusicBothUploadFragment -> {
                                if (!uploading) {
                                    adapter.data.forEach { i -> data.add(i.model.fileId) }
                                    val intent = Intent(this@HnMusicContainerActivity, HnMusicLocalListActivity::class.java)
                                    intent.putExtraPair("list" to data)
                                    this@HnMusicContainerActivity.startActivity(intent)
                                } else logIfNotEmpty("您当前正在上传中~")
                            }
                            is MusicUploadFragment -> {
                                if (!uploading) {
                                    adapter.data.forEach { i -> data.add(i.model.fileId) }
                                    val intent = Intent(this@HnMusicContainerActivity, HnMusicLocalListActivity::class.java)
                                    intent.putExtraPair("list" to data)
                                    this@HnMusicContainerActivity.startActivity(intent)
                                } else logIfNotEmpty("您当前正在上传中~")
                            }
                        }
                    }
                }
            }
        }

        // An empty title is set when the extra was missing.
        setTitle(paramTitle)

        // An unknown type finishes the activity, but a ViewCacheFragment is still assigned so the
        // lateinit field is set before onBackPressed or onKeyDown read it.
        mFragment =
            when (paramType) {
                TYPE_MUSIC_UPLOAD -> MusicBothUploadFragment()
                TYPE_MUSIC_MY -> MusicUploadFragment()
                else -> {
                    finish()
                    ViewCacheFragment()
                }
            }

        // commitAllowingStateLoss still commits if state was already saved, at the cost of losing
        // this transaction on restore.
        supportFragmentManager.beginTransaction().replace(R.id.mContainer, mFragment).commitAllowingStateLoss()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here while uploading by returning false without calling super, so
        // leaving goes through the confirm dialog; otherwise super handles it and onBackPressed
        // runs.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFragment is MusicBothUploadFragment && (mFragment as MusicBothUploadFragment).uploading) {
                showExitConfirm()
                return false
            }
            if (mFragment is MusicUploadFragment && (mFragment as MusicUploadFragment).uploading) {
                showExitConfirm()
                return false
            }
            return super.onKeyDown(keyCode, event)
        }
        // Keys other than back always go straight to the base handling.
        return super.onKeyDown(keyCode, event)
    }
}
