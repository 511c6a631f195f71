/*
 * Lists the crash files found in a subdirectory of the app's external files directory, one
 * CrashInfo row each in a RecyclerView. The rows are sorted by CrashRepository's comparator when
 * it gives one. Tapping a row opens a CrashDetailDialog for that record. The button deletes every
 * listed file that still exists and then empties the list. The adapter is created lazily and
 * shared by the click handler, the RecyclerView and initData.
 */
package com.bellenor.live.ui.test

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.base.BaseActivity
import com.hn.library.ext.getValue
import com.hn.library.ext.lazyActivityView
import com.hn.library.ext.setDebouncedClickListener
import com.hn.library.utils.ViewUtils
import com.bellenor.live.R
import java.io.File
import java.util.Collections

class TestActivity : BaseActivity() {

    companion object {

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, TestActivity::class.java))
        }

    }

    override fun getContentViewId() = R.layout.activity_test

    override fun getInitData() {

    }

    private val btn:Button by lazyActivityView(this,R.id.btn)

    private val rv:RecyclerView by lazyActivityView(this,R.id.rv)

    private val buffer:IntArray by lazy(LazyThreadSafetyMode.NONE){ IntArray(1024) }

    private val adapter:CrashAdapter by lazy(LazyThreadSafetyMode.NONE){
        CrashAdapter().apply {
            // The bounds check keeps a stale position from indexing past the adapter's current
            // data.
            setOnItemClickListener { adapter, view, position ->
                if(position in 0 until data.size){
                    val model = data[position]
                    CrashDetailDialog.create(model).show(supportFragmentManager)
                }
            }
        }
    }

    override fun onCreateNew(bundle: Bundle?) {
        setMainColorTitleBar()
        setTitle("崩溃记录")
        setShowBack(true)

       initRv()
        initData()

        btn.setDebouncedClickListener(1000) {
            val adapter_ = adapter
            // With an empty list the click does nothing. Otherwise each file is deleted only if
            // its path is non-empty and still exists.
            if(adapter_.data.isNotEmpty()){
                adapter_.data.forEach {
                    if(it.crash_url.isNotEmpty() && File(it.crash_url).exists()){
                        File(it.crash_url).delete()
                    }
                }
                adapter.setList(arrayListOf())
            }
        }
    }

    private fun initRv(){
        rv.apply {
            layoutManager = LinearLayoutManager(this@TestActivity)
            adapter = this@TestActivity.adapter
        }

    }

    @Suppress("UNCHECKED_CAST")
    private fun initData(){
        val crashPath = ViewUtils.getAppContext()?.getExternalFilesDir(null).toString()+ "/tianTongCrash"
        val crashList = CrashRepository.get().listCrashes(crashPath)

        // Sorting happens only when both the list and the comparator are non-null; otherwise the
        // repository's order is kept.
        if(crashList!=null && CrashRepository.get().sortComparator()!=null){
            Collections.sort(crashList,CrashRepository.get().sortComparator())
        }

        // Ids run from 0 in the final sorted order, so each id equals the row's position; the
        // third entry gets id 2.
        var id = 0
        if(crashList!=null){
            for (map in crashList){
                // Each map must hold a File under "fPath" and a String under "fName". The size
                // text is computed from that File's string form.
                val fPath = map["fPath"] as File
                val fName = map["fName"] as String
                CrashInfo(id++,fPath.absolutePath,fName,"文件大小：${CrashRepository.get().formatSize(map["fPath"].toString())}").apply {
                    adapter.addData(this)
                }
            }
        }
    }


}
