/*
 * Music search screen whose list adapter sends row actions to HnMusicBiz or to a report dialog.
 * HnMusicBiz gets this activity as its BaseViewCallback, so it reports back through requesting,
 * requestFail and requestSuccess. Views, the business object and the adapter are created lazily on
 * first access. Callers open the screen through start, which passes the top height as an extra.
 */
package com.bellenor.live.ui.music

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.music.MusicSheetAdapter
import com.dudubj.gmy.R
import com.hn.library.base.BaseViewCallback
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.refresh.PtrClassicFrameLayout
import com.hn.library.view.CustomLoadMoreView
import com.hn.library.view.edit.HnEditText
import com.seldarel.model.HnMusicListUserModel
import com.bellenor.live.biz.HnMusicBiz
import com.bellenor.live.ui.music.dialog.MusicReportDialog

/**
 * 音乐搜索页
 */
class HnMusicSearchActivity
	: AppCompatActivity() ,
	BaseViewCallback {

	// Each access runs findViewById again; nothing is cached.
	private val rlPkDialogTop : RelativeLayout
		get() = findViewById(R.id.rlPkDialogTop)
	private val ivBack : ImageView
		get() = findViewById(R.id.ivBack)
	private val mEtSearch : HnEditText
		get() = findViewById(R.id.mEtSearch)
	private val loading : HnLoadingLayout
		get() = findViewById(R.id.loading)
	private val ptr_refresh : PtrClassicFrameLayout
		get() = findViewById(R.id.ptr_refresh)
	private val recyclerview : RecyclerView
		get() = findViewById(R.id.recyclerview)

	/**
	 * 顶部高度
	 */
	private val topHeightLazy : Int by lazy(LazyThreadSafetyMode.NONE) {
		// Comes from start; a missing or non-Int extra gives 0.
		val data = intent?.extras?.get("topHeight") as? Int
		data ?: 0
	}

	/**
	 * 业务收集
	 */
	private val bizLazy : HnMusicBiz by lazy(LazyThreadSafetyMode.NONE) {
		HnMusicBiz(this)
			.apply {
				setListener(this@HnMusicSearchActivity)
			}
	}

	// Starts at 1, and each load-more callback adds one.
	private var pageIndex = 1

	private val adapterLazy : MusicSheetAdapter by lazy(LazyThreadSafetyMode.NONE) {
		MusicSheetAdapter()
			.apply {
				loadMoreModule.apply {
					loadMoreView = CustomLoadMoreView()
					// Load-more fires once the list scrolls within 6 items of its end.
					preLoadNumber = 6
					setOnLoadMoreListener {
						pageIndex++
					}

				}
				configure {
					// Sends the row position and music_source_id together with the biz object's
					// ADD_OPERATION.
					it.setOnAddClickListener { position : Int , item : HnMusicListUserModel.DBean.ListBean ->
						// 加入歌单 或者
					// 取消歌曲
						bizLazy.addOrDeleteMusic(position, item.music_source_id,
							bizLazy.ADD_OPERATION
						)
					}
					it.setOnReportClickListener { _ : Int , item : HnMusicListUserModel.DBean.ListBean ->
						if (isFinishing) {
							return@setOnReportClickListener
						}
						MusicReportDialog.newInstance(
							item.music_source_id
						).show(supportFragmentManager)
					}
				}
			}
	}



	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(com.bellenor.live.R.layout.activity_music_search)

	}

	override fun requesting() {

	}

	override fun requestFail(tag: String?, code: Int, message: String?) {
		if (isFinishing) {
			// 当前页面已finish, 就不管了

		}
	}

	override fun requestSuccess(tag: String?, message: String?, data: Any?) {
		// Results that arrive after finishing are ignored.
		if (isFinishing) {
			return
		}

	}


	companion object {
		/**
		 * 启动当前页面
		 */
		fun start(activity : Activity, topHeight : Int) {
			// The key must match the "topHeight" read in topHeightLazy.
			val param = "topHeight" to topHeight
			val intent = Intent(activity, HnMusicSearchActivity::class.java)
			intent.putExtra(param.first, param.second)
			activity.startActivity(intent)
		}
	}

}
