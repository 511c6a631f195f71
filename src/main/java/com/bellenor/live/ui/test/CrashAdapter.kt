/*
 * Binds each CrashInfo to a single text view in a list row, putting the id, path, name and
 * preformatted size line on separate lines.
 */
package com.bellenor.live.ui.test

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellenor.live.R

class CrashAdapter : BaseQuickAdapter<CrashInfo, BaseViewHolder>(R.layout.adapter_test_crash) {
    override fun convert(holder: BaseViewHolder, item: CrashInfo) {
        holder.setText(R.id.tv, "id：${item.crash_id}\nurl：${item.crash_url}\nname：${item.crash_name}\n${item.crash_size}")
    }
}
