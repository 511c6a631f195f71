/*
 * Shows a web page in a centred dialog that is 330dp wide and has a close button. The page's
 * address comes from the "url" argument, which newInstance places on one shared stored instance.
 * onCreate captures the host activity. onCreateDialog then inflates the layout, sets up the web
 * view and starts loading the page. Each teardown path (dismiss, the close button and
 * onDestroyView) clears the stored instance, so the next newInstance call builds a new dialog.
 */
package com.example.redpacketlibrary.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.example.redpacketlibrary.R
import com.hn.library.base.BaseActivity
import com.hn.library.loadstate.HnLoadingLayout
import com.hn.library.utils.DensityUtils
import com.hn.library.view.HnWebViewWithProgress

class RedpackRuleDialog : AppCompatDialogFragment() {

    private var webViewWithProgress: HnWebViewWithProgress? = null
    private var loadingLayout: HnLoadingLayout? = null
    /**
     * Set in onCreate and used in onCreateDialog to inflate the layout and to build the Dialog.
     */
    private var activity: BaseActivity? = null
    private var webView: WebView? = null
    private var url: String? = null

    /**
     * The close button goes through here rather than dismiss(). It dismisses this dialog and
     * clears the stored instance if it is this one, so the next newInstance builds a fresh dialog.
     */
    private fun dialogDismiss() {
        dismissAllowingStateLoss()
        if (instance === this) {
            instance = null
        }
    }

    private fun initWebView() {
        // The loading layout is set to status 4 before the page loads, and the chrome client below
        // switches it to 0 when progress reaches 100.
        loadingLayout?.setStatus(4)
        webView = webViewWithProgress?.webView
        // Wide viewport with overview mode zooms the page out to fit the dialog's narrow width.
        webView?.settings?.useWideViewPort = true
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.javaScriptEnabled = true
        webView?.webChromeClient =
            object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    val layout = loadingLayout
                    // Hide the loading state once the page has fully loaded
                    if (newProgress == 100) {
                        if (layout != null) {
                            layout.setStatus(0)
                        }
                    }
                }
            }
    }

    override fun dismiss() {
        // This needs onCreateDialog to have run first, or the !! throws. The web view is destroyed
        // before the dialog closes.
        webViewWithProgress!!.destroyWebView(webView)
        super.dismiss()
        webView = null
        instance = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host activity is not a BaseActivity.
        this.activity = getActivity() as BaseActivity?
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = arguments
        // The !! throws if arguments were never set, which newInstance prevents. A null url leaves
        // the web view blank.
        url = bundle!!.getString("url")
        val view = View.inflate(activity, R.layout.dialog_redpack_rule, null)
        view.findViewById<ImageView>(R.id.mIvClose).setOnClickListener {
            dialogDismiss()
        }
        loadingLayout = view.findViewById<HnLoadingLayout>(R.id.mLoadingLayout)
        webViewWithProgress = view.findViewById<HnWebViewWithProgress>(R.id.mWebPro)
        initWebView()
        if (url != null) {
            webView?.loadUrl(url!!)
        }
        val dialog = Dialog(activity!!, R.style.PXCenterDialog)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        val dialogWindow = dialog.window!!
        dialogWindow.setGravity(Gravity.CENTER)
        val lp = dialogWindow.getAttributes()
        // Converts 330dp to pixels. Only the width is changed.
        lp.width = DensityUtils.dp2px(activity, 330F)
        dialogWindow.setAttributes(lp)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Drop any pending instance of this fragment before showing it again
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            // The tag parameter is ignored. Exceptions from the removal or the show are printed
            // and swallowed, so the dialog may silently not appear.
            super.show(manager, "redpackRule")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The identity check stops an older dialog's teardown from clearing a newer stored
        // instance.
        if (instance === this) {
            instance = null
        }
    }


    companion object {
        private var instance: RedpackRuleDialog? = null


        /**
         * Returns the same object on every call until it is cleared, replacing its previous
         * arguments each time.
         */
        fun newInstance(url: String?): RedpackRuleDialog? {
            val arguments = Bundle()
            if (instance == null) {
                instance = RedpackRuleDialog()
            }
            arguments.putString("url", url)
            instance?.arguments = arguments
            return instance
        }
    }
}
