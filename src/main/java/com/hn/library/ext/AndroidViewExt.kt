/*
 * Extension helpers for Android views and activities: visibility toggles, a click debounce,
 * clipboard access, packing Intent extras, screen and bar sizes, keyboard checks, starting
 * activities, and byte-stream helpers. The debounce path runs from the many alias click setters
 * through setOnDebouncedClickListener, which reads and writes lastClickTime on the same view. Each
 * view therefore keeps its own timer. Every lastClickTime accessor here reads or writes that one
 * tag, so a time set by hand is seen by the listener. Size helpers read the display or window at
 * the moment of the call.
 */
package com.hn.library.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.hn.library.utils.LogUtil
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * 设置View可见性
 */
fun View.setVisible(visible: Boolean): View {
    // GONE removes the view from layout, while setInvisible keeps its space; the view is returned
    // so calls can chain.
    visibility = if (visible) View.VISIBLE else View.GONE
    return this
}

/**
 * 设置View可见性
 */
fun View.setInvisible(visible: Boolean): View {
    // INVISIBLE hides the view but keeps the space it takes in layout.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
    return this
}

/**
 * 获取View上次点击时间
 */
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0

/**
 * The last click time in getter and setter form, as the click handlers call it.
 */
@JvmName("lastClickTimeOf")
fun <T : View> T.getLastClickTime(): Long = lastClickTime

/**
 * These JVM names differ from the ones the lastClickTime property accessors already generate, so
 * the two do not clash.
 */
@JvmName("updateLastClickTime")
fun <T : View> T.setLastClickTime(time: Long) {
    lastClickTime = time
}

/**
 * Non-extension forms take the view as an argument and share the same tag as the extension forms.
 */
@JvmName("lastClickTimeOfView")
fun getLastClickTime(view: View): Long = view.lastClickTime

@JvmName("updateLastClickTimeOfView")
fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}

/**
 * 防止频繁点击，Checkable 的 View 每次点击都会响应
 */
fun <T : View> T.setOnDebouncedClickListener(intervalMillis: Long = 1000, block: (T) -> Unit) {
    // This replaces any click listener already set on the view.
    setOnClickListener {
        val currentClickTime = System.currentTimeMillis()
        // The block runs only when more than intervalMillis has passed since the last accepted
        // click. The first click always passes because the unset tag reads as 0. The time is saved
        // only on accepted clicks. With the default 1000 ms, accepted at 1000, a click at 1800 is
        // dropped and one at 2100 runs. Checkable views bypass the check.
        if (currentClickTime - lastClickTime > intervalMillis || this is Checkable) {
            lastClickTime = currentClickTime
            block(this)
        }
    }
}

fun Activity.setOnDebouncedClickListeners(intervalMillis: Long, block: (View) -> Unit,vararg params:View) {
    if(params.size == 0){
        return
    }
    // Each view keeps its own last-click tag, so a click on one view does not hold back another
    // within the interval.
    params.forEach {
        it.setOnDebouncedClickListener(intervalMillis,block)
    }
}

/**
 * 设置View动态圆角背景
 */
fun View.setRoundBackground(color:Int = Color.WHITE,radius:Int = 15) {
    // A new drawable on each call replaces the current background. The radius is in pixels and
    // applies to all four corners.
    val roundDrawable = GradientDrawable()
    roundDrawable.setColor(color)
    roundDrawable.cornerRadius = radius.toFloat()
    background = roundDrawable
}

fun ViewPager.setOnPageSelectedListener(change: (Int) -> Unit) {
    // Only onPageSelected is forwarded. The listener is added, not set, so repeated calls stack
    // listeners and each one fires.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {

        }
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }
        override fun onPageSelected(position: Int) {
            change(position)
        }
    })
}

fun RecyclerView.disableItemChangeAnimation() {
    // Only a SimpleItemAnimator has these settings; any other animator, or none, is left
    // unchanged. A zero change duration plus disabled change animations stops animation on item
    // updates.
    try {
        (itemAnimator as? SimpleItemAnimator)?.let {
            (itemAnimator as SimpleItemAnimator).changeDuration = 0
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.copyToClipboard(text:CharSequence?,label:String = "") {
    // Null or empty text leaves the clipboard untouched.
    if(text.isNullOrEmpty()){
        return
    }
    // If the service is missing or is not a ClipboardManager, the call does nothing.
    val clipboardManager = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboardManager?.let { clipboard ->
        val clip = ClipData.newPlainText("copyText", text)
        clipboard.setPrimaryClip(clip)
    }
}

fun Context.getClipboardText():String {
    val clipboardManager = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboardManager?.let {
        // Only item 0 is read. An empty string comes back when there is no manager, no clip or no
        // items.
        return@getClipboardText if (it.hasPrimaryClip() && it.primaryClip!!.itemCount > 0) {
            val text = it.primaryClip!!.getItemAt(0).text.toString()
            if(TextUtils.isEmpty(text)){
               ""
            }else{
                text
            }
        } else {
            ""
        }
    }
    return ""
}

/**
 * 统计常用 KV 键值对，传参并生成 Intent
 */
fun Intent.putExtras(vararg params: Pair<String, Any?>):Intent {
    // The same Intent is returned for chaining, and an empty call changes nothing.
    if(params.isEmpty()){
        return this
    }
    for (param in params) {
        val first = param.first
        val second = param.second
        first.let {
            // Branch order matters because a value can match several types, and the first match
            // wins. A String is also a CharSequence and Serializable, but it is stored as a String
            // extra. A null value or an unlisted type is skipped.
            when (second) {
                is Int -> this.putExtra(it, second)
                is Byte -> this.putExtra(it, second)
                is Char -> this.putExtra(it, second)
                is Long -> this.putExtra(it, second)
                is Float -> this.putExtra(it, second)
                is Short -> this.putExtra(it, second)
                is Double -> this.putExtra(it, second)
                is Boolean -> this.putExtra(it, second)
                is Bundle -> this.putExtra(it, second)
                is String -> this.putExtra(it, second)
                is IntArray -> this.putExtra(it, second)
                is ByteArray -> this.putExtra(it, second)
                is CharArray -> this.putExtra(it, second)
                is LongArray -> this.putExtra(it, second)
                is FloatArray -> this.putExtra(it, second)
                is Parcelable -> this.putExtra(it, second)
                is ShortArray -> this.putExtra(it, second)
                is DoubleArray -> this.putExtra(it, second)
                is BooleanArray -> this.putExtra(it, second)
                is CharSequence -> this.putExtra(it, second)
                is Array<*> -> {
                    // The array's component type picks the extra type.
                    @Suppress("UNCHECKED_CAST")
                    when {
                        // isArrayOf checks the runtime component type. An Array<Any> holding
                        // strings falls to the last branch, not this one.
                        second.isArrayOf<String>() -> this.putExtra(it, second as Array<String>)
                        second.isArrayOf<Parcelable>() -> this.putExtra(it, second as Array<Parcelable>)
                        second.isArrayOf<CharSequence>() -> this.putExtra(it, second as Array<CharSequence>)
                        else -> this.putExtra(it, second as? Serializable)
                    }
                }
                is Serializable -> this.putExtra(it, second)
                else -> {}
            }
        }
    }
    return this
}

/**
 * Get screen height
 */
fun Activity.getScreenHeight(): Int {
    // getMetrics reports the size the app can use, which can be smaller than the physical screen.
    val dm = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(dm)
    return dm.heightPixels
}

/**
 * Get screen width
 */
fun Activity.getScreenWidth(): Int {
    val dm = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(dm)
    return dm.widthPixels
}

/**
 * Get StatusBarHeight
 */
fun Activity.getStatusBarHeight(): Int {
    val frame = Rect()
    this.window.decorView.getWindowVisibleDisplayFrame(frame)
    // The top of the visible window frame is tried first. A value of 0 sends control to the
    // fallbacks below.
    var statusHeight = frame.top

    if (statusHeight == 0) {
        try {
            // The first fallback reads the framework's internal dimen field by reflection to get a
            // resource id, then resolves it to pixels. Any of the caught exceptions leaves the
            // height at 0.
            @SuppressLint("PrivateApi") val c = Class.forName("com.android.internal.R\$dimen")
            val o =
                c.newInstance()
            val height = c.getField("status_bar_height")[o].toString().toInt()
            statusHeight = this.resources.getDimensionPixelSize(height)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }
    // The second fallback looks up the public android dimen by name. A missing id (0) leaves the
    // result at 0.
    if (statusHeight == 0) {
        val resourceId =
            this.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusHeight = this.resources.getDimensionPixelSize(resourceId)
        }
    }
    return statusHeight
}

/**
 * Get NavigationBar height
 */
fun getNavigationBarHeight(activity: Activity): Int {
    val dm = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(dm)
    val heightPixels = dm.heightPixels
    // The same DisplayMetrics is reused, so the usable height is saved above before this call
    // overwrites it.
    activity.windowManager.defaultDisplay.getRealMetrics(dm)
    val heightPixels1 = dm.heightPixels
    var layoutHeight = 0
    // The gap between the real and usable heights is taken as the bar height; for example, 2340
    // minus 2208 gives 132. No gap returns 0.
    if (heightPixels1 > heightPixels) {
        layoutHeight = heightPixels1 - heightPixels
    }
    return layoutHeight
}

/**
 * make dp to px
 */
fun Activity.dpToPx(dp: Int): Float {
    val displayMetrics = DisplayMetrics()
    val density = resources.displayMetrics.density
    // Adding 0.5 rounds only once the caller truncates the Float; for example, 10 dp at density
    // 2.75 gives 28.0.
    return dp * density + 0.5f
}

/**
 * make dp to px
 */
fun Activity.dpToPx(dp: Float): Float {
    val displayMetrics = DisplayMetrics()
    val density = resources.displayMetrics.density
    // This is the same formula for fractional dp values.
    return dp * density + 0.5f
}

/**
 * 判断键盘是否展开
 */
val Activity.isKeyboardShowing: Boolean
    get() {
        // The keyboard counts as shown when the visible frame's bottom lies above two thirds of
        // the decor height. With a decor height of 2400 the limit is 1600, so a bottom at 1400
        // counts as shown. The integer multiply runs before the divide.
        val decorViewHeight = window.decorView.height * 2 / 3
        val r = Rect()
        //获取当前界面可视部分
        window.decorView.getWindowVisibleDisplayFrame(r)
        return decorViewHeight > r.bottom
    }

/**
 * 隐藏键盘
 */
fun Activity.hideSoftInput() {
    // The focused view's window token is used; when nothing has focus, a fresh View that is not
    // attached stands in.
    val focusView = currentFocus ?: View(this)
    val inputManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(focusView.windowToken, 0)
}

/**
 * 启动Activity
 */
inline fun <reified T : Activity> Activity.launchActivity(){
    // The reified T lets T::class.java be read at runtime, and the body is inlined into each
    // caller.
    val intent = Intent(this, T::class.java)
    startActivity(intent)
}

/**
 * 启动Activity并携带额外数据
 */
inline fun <reified T : Activity> Activity.launchActivityWithExtra(pair: Pair<String,Int>){
    val intent = Intent(this, T::class.java)
    // Only a single Int extra is carried; putExtras covers more types.
    intent.putExtra(pair.first,pair.second)
    startActivity(intent)
}

// 生成测试数据并序列化，打印序列化后的大小
fun buildTestMap(){
    // This builds 1001 entries with keys "0" to "1000", each value a fixed text with its index
    // appended, then logs the serialized size.
    val hashMap = HashMap<String, String>()
    repeat(1001){
        hashMap[it.toString()] = "abcdefghijklmnopqrstuvwx23sdfasdfsadfad" + "撒的发生的法定" + "placeholderfasfqwefqwerqljelfq" + it

    }
    serializeMap(hashMap)
}
private fun serializeMap(map: HashMap<String,String>):ByteArray {
    val arrayOutputStream = ByteBuffer2()
    val objectOutputStream = ObjectOutputStream(arrayOutputStream)
    objectOutputStream.writeObject(map)
    // Closing the ObjectOutputStream flushes its buffered data into arrayOutputStream before count
    // is logged.
    objectOutputStream.close()
    arrayOutputStream.close()
    LogUtil.log("MyByteArrayOutputStream", "count = " + arrayOutputStream.count)
    LogUtil.log("MyByteArrayOutputStream", "length = " + arrayOutputStream.buffer?.size)
    return arrayOutputStream.toByteArray()
}

/**
 * Reads 2048-byte chunks and returns all the bytes; only the output stream is closed here, not
 * inputStream.
 */
fun readStreamToBytes(inputStream: InputStream): ByteArray? {
    val outputStream: ByteArrayOutputStream = ByteBuffer2()
    return outputStream.use { outputStream ->
        val buffer = ByteArray(2048)
        while (true) {
            val bytesRead = inputStream.read(buffer, 0, buffer.size)
            // Both end of stream (-1) and a read of 0 end the loop.
            if (bytesRead <= 0) break
            outputStream.write(buffer, 0, bytesRead)
        }
        outputStream.toByteArray()
    }
}

// Click listeners that drop a second click within the interval (1000 ms unless given), under the
// names the screens call. A Checkable view takes every click, as in setOnDebouncedClickListener.

fun <T : View> T.setDebouncedClickListener(intervalMillis: Long = 1000, block: (T) -> Unit) =
    setOnDebouncedClickListener(intervalMillis, block)

fun <T : View> T.click(block: (T) -> Unit) = setOnDebouncedClickListener(1000, block)

fun <T : View> T.clickWithTrigger(intervalMillis: Long = 1000, block: (T) -> Unit) =
    setOnDebouncedClickListener(intervalMillis, block)

fun <T : View> T.fangDouClick(block: (T) -> Unit) = setOnDebouncedClickListener(1000, block)

fun <T : View> T.onClick(block: (T) -> Unit) = setOnDebouncedClickListener(1000, block)

fun <T : View> T.onClickFilter(block: (T) -> Unit) = setOnDebouncedClickListener(1000, block)

fun <T : View> T.singleClick(block: (T) -> Unit) = setOnDebouncedClickListener(1000, block)

/**
 * Despite its name, this listener is debounced too.
 */
fun <T : View> T.setViewOnClickListener(block: (T) -> Unit) = setOnDebouncedClickListener(1000, block)

/**
 * 显示或隐藏（GONE）
 */
fun View.setShown(shown: Boolean) {
    visibility = if (shown) View.VISIBLE else View.GONE
}

fun View.visibleOrGone(visible: Boolean) = setShown(visible)

/**
 * The getter is true only for VISIBLE, so INVISIBLE and GONE both read false. The setter maps true
 * to VISIBLE and false to GONE, never to INVISIBLE.
 */
var View.isVisible: Boolean
    @JvmName("isShown")
    get() = visibility == View.VISIBLE
    @JvmName("setShownState")
    set(value) = setShown(value)
