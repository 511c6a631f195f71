/*
 * Lets the user edit two greeting lists, each shown in its own RecyclerView with its own
 * SayHiEditAdapter. HnSayHiBiz does the loading, adding and deleting, and reports back through the
 * BaseViewCallback methods. requestSuccess routes each result by tag to code that patches the
 * matching adapter in place. Each list holds at most maxItems rows, and while a list is below that
 * cap its last row is an entry with id 0 that acts as the add button, opening a chooser for a text
 * or voice greeting.
 */
package com.bellenor.live.ui.setting.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.collectinfo.SayHiEditAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hn.library.base.BaseActivity
import com.hn.library.base.BaseViewCallback
import com.hn.library.okgocallback.HnHashMap
import com.hn.library.recycler.HnLinearLayoutManager
import com.hn.library.recycler.HnMeaRecyclerView
import com.hn.library.utils.ToastUtils
import com.seldarel.model.HnSkillSayHiModel
import com.bellenor.live.R
import com.bellenor.live.biz.HnSayHiBiz
import com.bellenor.live.ui.setting.dialog.ChooseSayHelloDialog
import com.bellenor.live.ui.setting.dialog.EditSayHelloDialog
import com.bellenor.live.ui.setting.dialog.VoiceSignDialog

class HnEditSayHelloActivity : BaseActivity(), BaseViewCallback {
  private fun getBiz(): HnSayHiBiz {
    return sayHiBiz
  }

  /**
   * Cap on rows per adapter, counting the id 0 add entry; with five real greetings no add entry is
   * shown.
   */
  private val maxItems = 5
  /**
   * Created on first use and registers this activity as its listener, so every request it makes
   * answers through requestFail and requestSuccess below.
   */
  private val sayHiBiz: HnSayHiBiz by lazy {
    HnSayHiBiz(this).also {
      it.setListener(this)
    }
  }

  override fun getInitData() {
    getBiz().loadSayHiList()
  }

  override fun onCreateNew(bundle: Bundle?) {
    setMainColorTitleBar()
    setShowBack(true)
    setTitle("编辑打招呼")

    initGirlList()
    initBoyList()
  }

  private fun initBoyList() {
    val meaRcv = findViewById<HnMeaRecyclerView>(R.id.rvSendToBoy) ?: return
    meaRcv.layoutManager = HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    meaRcv.adapter = getBoyAdapter()
  }

  private fun initGirlList() {
    val meaRcv = findViewById<HnMeaRecyclerView>(R.id.rvSendToGirl) ?: return
    meaRcv.layoutManager = HnLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    meaRcv.adapter = getGirlAdapter()
  }

  private object GirlAdapterFactory {
    /**
     * The adapter argument is the list's own SayHiEditAdapter captured at creation, and the
     * BaseQuickAdapter argument is not read. The position is checked against the data size before
     * any lookup.
     */
    fun onItemClick(adapter: SayHiEditAdapter, activity: HnEditSayHelloActivity, adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
      if (position < adapter.data.size) {
        // An id of 0 marks the add entry appended by addGirlPlaceholder or removeSayHi.
        if (adapter.data[position].id == 0) {
          val dialog = ChooseSayHelloDialog.newInstance().setListener(object : ChooseSayHelloDialog.ChooseListener {
            override fun onTextSelected() {
              EditSayHelloDialog.newInstance().setListener { content -> addText(content) }
                      .show(activity.supportFragmentManager, "")
            }

            private fun addText(content: String) {
              // The second argument is true for text and false for voice. The third is false here
              // and true in BoyAdapterFactory; it is the only argument that differs between the
              // two objects.
              activity.getBiz().addSayHi(content, true, false, "")
            }

            override fun onSoundSelected() {
              VoiceSignDialog.newInstance().setListener { filePath, duration -> addVoice(filePath, duration) }
                      .show(activity.supportFragmentManager, "")
            }

            private fun addVoice(filePath: String, duration: Long) {
              // Voice greetings pass the recorded file path as content and the duration as a
              // decimal string in the last argument.
              activity.getBiz().addSayHi(filePath, false, false, duration.toString())
            }
          })
          dialog.show(activity.supportFragmentManager, "chooseSayHelloDialog")
        } else {
          //判断 是否是声音类型的招呼
          if (adapter.data[position].category == "1") {
            //停止所有正在播放的声音
            activity.refreshAdapter(false)
            // Marks only the clicked row as playing, clears the flag on every other row, then
            // redraws the whole list.
            adapter.data.forEachIndexed { index, listBean ->
              listBean.isPlaying = index == position
            }
            adapter.notifyDataSetChanged()
          }
        }
      }
    }

    /**
     * Only real greetings (id not 0) react, and only a tap on tvStatus while the status is "1"
     * asks the biz to delete. The row position is passed along so the delete callback can say
     * which row to remove.
     */
    fun onItemChildClick(adapter: SayHiEditAdapter, activity: HnEditSayHelloActivity, adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
      if (position < adapter.data.size && adapter.data[position].id != 0) {
        when (view.id) {
          R.id.tvStatus -> {
            val lb = adapter.data[position]
            if ("1" == lb.status) {
              activity.getBiz().deleteSayHi(position, false, lb.say_hi_id)
            }
          }
        }
      }
    }
  }

  /**
   * Same handling as GirlAdapterFactory, but with true as the list flag in addSayHi and
   * deleteSayHi.
   */
  private object BoyAdapterFactory {
    fun onItemClick(adapter: SayHiEditAdapter, activity: HnEditSayHelloActivity, adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
      if (position < adapter.data.size) {
        if (adapter.data[position].id == 0) {
          val dialog = ChooseSayHelloDialog.newInstance().setListener(object : ChooseSayHelloDialog.ChooseListener {
            override fun onTextSelected() {
              EditSayHelloDialog.newInstance().setListener { content -> addText(content) }
                      .show(activity.supportFragmentManager, "")
            }

            private fun addText(content: String) {
              activity.getBiz().addSayHi(content, true, true, "")
            }

            override fun onSoundSelected() {
              VoiceSignDialog.newInstance().setListener { filePath, duration -> addVoice(filePath, duration) }
                      .show(activity.supportFragmentManager, "")
            }

            private fun addVoice(filePath: String, duration: Long) {
              activity.getBiz().addSayHi(filePath, false, true, duration.toString())
            }
          })
          dialog.show(activity.supportFragmentManager, "chooseSayHelloDialog")
        } else {
          //判断 是否是声音类型的招呼
          if (adapter.data[position].category == "1") {
            //停止所有正在播放的声音
            activity.refreshAdapter(true)
            adapter.data.forEachIndexed { index, listBean ->
              listBean.isPlaying = index == position
            }
            adapter.notifyDataSetChanged()
          }
        }
      }
    }

    fun onItemChildClick(adapter: SayHiEditAdapter, activity: HnEditSayHelloActivity, adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
      if (position < adapter.data.size && adapter.data[position].id != 0) {
        when (view.id) {
          R.id.tvStatus -> {
            val lb = adapter.data[position]
            if ("1" == lb.status) {
              activity.getBiz().deleteSayHi(position, true, lb.say_hi_id)
            }
          }
        }
      }
    }
  }

  /**
   * Both listeners hand this adapter itself to GirlAdapterFactory, which reads and changes its
   * data directly.
   */
  private val girlAdapter: SayHiEditAdapter by lazy {
    SayHiEditAdapter().also {
      it.setOnItemChildClickListener { adapter, view, position ->
        GirlAdapterFactory.onItemChildClick(it, this, adapter, view, position)
      }
      it.setOnItemClickListener { adapter, view, position ->
        GirlAdapterFactory.onItemClick(it, this, adapter, view, position)
      }
    }
  }

  @JvmName("girlAdapterOf") private fun getGirlAdapter(): SayHiEditAdapter {
    return girlAdapter
  }

  /**
   * Clears the playing state of one whole list; true picks the girl adapter, false the boy
   * adapter.
   */
  private fun refreshAdapter(isGirl: Boolean) {
    if (isGirl) {
      getGirlAdapter().stopAllPlaying()
    } else {
      getBoyAdapter().stopAllPlaying()
    }
  }

  private val boyAdapter: SayHiEditAdapter by lazy {
    SayHiEditAdapter().also {
      it.setOnItemChildClickListener { adapter, view, position ->
        BoyAdapterFactory.onItemChildClick(it, this, adapter, view, position)
      }
      it.setOnItemClickListener { adapter, view, position ->
        BoyAdapterFactory.onItemClick(it, this, adapter, view, position)
      }
    }
  }

  @JvmName("boyAdapterOf") private fun getBoyAdapter(): SayHiEditAdapter {
    return boyAdapter
  }

  /**
   * Appends an add entry only while the list is below maxItems, numbered after the rows already
   * there; three greetings give an entry labelled 4. Returns the adapter either way.
   */
  fun addGirlPlaceholder(): SayHiEditAdapter {
    val girlAdapter = getGirlAdapter()
    var lb: HnSkillSayHiModel.DBean.ListBean
    if (girlAdapter.data.size < maxItems) {
      lb = HnSkillSayHiModel.DBean.ListBean()
      lb.id = 0
      lb.content = "点击添加第" + (girlAdapter.data.size + 1) + "条"
      girlAdapter.addData(girlAdapter.data.size, lb)
    }
    return girlAdapter
  }

  fun addBoyPlaceholder(): SayHiEditAdapter {
    val boyAdapter = getBoyAdapter()
    var lb: HnSkillSayHiModel.DBean.ListBean
    if (boyAdapter.data.size < maxItems) {
      lb = HnSkillSayHiModel.DBean.ListBean()
      lb.id = 0
      lb.content = "点击添加第" + (boyAdapter.data.size + 1) + "条"
      boyAdapter.addData(boyAdapter.data.size, lb)
    }
    return boyAdapter
  }

  /**
   * Expects the list to end with its add entry. Below the cap, the greeting goes just before that
   * entry, which is then renumbered: two greetings plus the entry (size 3) insert at index 2, the
   * size becomes 4, and the entry shows 4. At the cap, the entry is dropped and the greeting
   * appended, leaving five greetings and no entry.
   */
  fun insertSayHi(adapter: SayHiEditAdapter, result: HnHashMap) {
    if (adapter.data.size < maxItems) {
      val position = adapter.data.size - 1
      val lb = HnSkillSayHiModel.DBean.ListBean()
      // The id is the current size, so it is non-zero whenever the add entry is present, which
      // keeps the new row out of the id 0 add path.
      lb.id = adapter.data.size
      lb.content = result["content"].toString()
      // Category "1" marks a voice greeting, the same value the click handlers test before
      // toggling playback. The duration is copied only for voice greetings.
      lb.category = if (result["category"].toString() == "voice") "1" else "0"
      lb.voice_duration = if (result["category"].toString() == "voice") result["duration"] else ""
      // New greetings start with status "0", so the tvStatus delete tap does nothing for them
      // until the lists are reloaded.
      lb.status = "0"
      adapter.addData(position, lb)
      val addLb = adapter.data[adapter.data.size - 1]
      addLb.content = "点击添加第" + adapter.data.size + "条"
      adapter.notifyItemChanged(adapter.data.size - 1)
    } else {
      adapter.data.removeAt(adapter.data.size - 1)
      // After the removal, the size equals the removed index, so this notifies the old last
      // position.
      adapter.notifyItemRemoved(adapter.data.size)

      val lb = HnSkillSayHiModel.DBean.ListBean()
      lb.id = adapter.data.size
      lb.content = result["content"].toString()
      lb.category = if (result["category"].toString() == "voice") "1" else "0"
      lb.voice_duration = if (result["category"].toString() == "voice") result["duration"] else ""
      lb.status = "0"
      adapter.addData(adapter.data.size, lb)
    }
  }

  /**
   * The position arrives as a string from the delete callback. A non-numeric or out-of-range value
   * throws here, and the caller's catch then reloads both lists.
   */
  private fun removeSayHi(adapter: SayHiEditAdapter, positionStr: String) {
    adapter.data.removeAt(Integer.parseInt(positionStr))
    adapter.notifyDataSetChanged()

    // A size of maxItems - 1 with a real greeting last means the list was full before the delete,
    // so an add entry is appended: going from five greetings to four gives an entry labelled 5.
    if (adapter.data.size == maxItems - 1 && adapter.data[adapter.data.size - 1].id != 0) {
      val lb = HnSkillSayHiModel.DBean.ListBean()
      lb.id = 0
      lb.content = "点击添加第" + (adapter.data.size + 1) + "条"
      adapter.addData(adapter.data.size, lb)
    } else {
      // Otherwise the last row is normally the add entry, which is renumbered to its new position:
      // three greetings plus the entry, minus one greeting, give an entry labelled 3.
      val addLb = adapter.data[adapter.data.size - 1]
      if (addLb.id == 0) {
        addLb.content = "点击添加第" + adapter.data.size + "条"
        adapter.notifyItemChanged(adapter.data.size - 1)
      }
    }
  }

  override fun requesting() {
  }

  /**
   * Only shows the server message; both lists are left as they were.
   */
  override fun requestFail(tag: String?, state: Int, data: String?) {
    if (data != null) {
      ToastUtils.showToast(data)
    }
  }

  override fun requestSuccess(tag: String?, msg: String?, data: Any?) {
    // Ignores results that arrive after the activity has started finishing.
    if (isFinishing) return
    if (tag == getBiz().listTag) {
      data as HnSkillSayHiModel
      data.d ?: return

      // A missing list still gets an add entry so the user can create the first greeting. A list
      // shorter than maxItems gets one appended after setList replaces its data.
      if (data.d.female_list == null) {
        addGirlPlaceholder()
      } else {
        val girlAdapter = getGirlAdapter()
        girlAdapter.setList(data.d.female_list)
        if (girlAdapter.data.size < maxItems)
          addGirlPlaceholder()
      }

      if (data.d.male_list == null) {
        addBoyPlaceholder()
      } else {
        val boyAdapter = getBoyAdapter()
        boyAdapter.setList(data.d.male_list)
        if (boyAdapter.data.size < maxItems)
          addBoyPlaceholder()
      }
    } else if (tag == getBiz().addTag) {
      // Runs before the result is parsed, so it happens even when parsing fails.
      done()

      try {
        data as HnHashMap

        // Any gender value other than "male", including a missing one, goes to the girl list.
        if (data["gender"] == "male") {
          insertSayHi(getBoyAdapter(), data)
        } else {
          insertSayHi(getGirlAdapter(), data)
        }
      } catch (e: Exception) {
        // A failed cast or update falls back to reloading both lists from the server.
        getInitData()
      }
    } else if (tag == getBiz().deleteTag) {
      try {
        // data tells whether the deleted greeting was in the boy list; msg holds its position
        if (data.toString().toBoolean()) {
          if (msg != null)
            removeSayHi(getBoyAdapter(), msg)
        } else {
          if (msg != null)
            removeSayHi(getGirlAdapter(), msg)
        }
      } catch (e: Exception) {
        // Same fallback for deletes: everything is reloaded rather than leaving a list half
        // updated.
        getInitData()
      }
    }
  }

  override fun getContentViewId(): Int {
    return R.layout.activity_hn_edit_say_hello
  }

  /**
   * Opens this screen from any activity, without extras.
   */
  companion object {
    fun start(activity: Activity) {
      val intent = Intent(activity, HnEditSayHelloActivity::class.java)
      activity.startActivity(intent)
    }
  }
}
