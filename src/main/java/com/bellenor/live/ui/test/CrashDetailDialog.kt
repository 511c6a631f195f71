/*
 * Shows one crash record in a dialog, using a CrashInfo passed in through the fragment arguments.
 * create puts the model into a Bundle. initView reads it back and closes the dialog if it is
 * missing. If the file name ends in .png, the file at its path is decoded into the image view. Any
 * other file is read as text through CrashRepository and shown in a scrolling text view.
 */
package com.bellenor.live.ui.test

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog.BaseDialog
import app.dialog.DialogBuilder
import com.hn.library.ext.logIfNotEmpty
import com.hn.library.ext.setVisible
import com.bellenor.live.R

class CrashDetailDialog : BaseDialog {

    /**
     * Worked out once, on first access, without locking. It is null when there are no arguments or
     * the stored value is not a CrashInfo.
     */
    private val model:CrashInfo? by lazy(LazyThreadSafetyMode.NONE){
        arguments?.getSerializable(ARG_MODEL) as? CrashInfo
    }

    companion object{
        private const val ARG_MODEL = "PARAM_MODEL"

        /**
         * The layout goes through the builder and the record through the arguments Bundle, so
         * initView can find it under ARG_MODEL.
         */
        fun create(model: CrashInfo):CrashDetailDialog{
            val builder = DialogBuilder().setResId( R.layout.dialog_test_crash)
            val dialog = CrashDetailDialog(builder)
            dialog.arguments = Bundle().apply{
                putSerializable(ARG_MODEL,model)
            }
            return dialog
        }
    }

    constructor() : super()
    constructor(dialogBuilder: DialogBuilder):super(dialogBuilder)


    override fun initView(view: View?) {

        if(model==null){
            dismissAllowingStateLoss()
        }else{
            view?.let {
                val iv = it.findViewById<ImageView>(R.id.iv)
                val tv = it.findViewById<TextView>(R.id.tv)

                model?.run{
                    // The extension decides which view appears: "a.png" shows only the image,
                    // "a.txt" shows only the text. A png with an empty path shows the image view
                    // but never sets a bitmap.
                    if(crash_name.endsWith(".png")){
                        tv.setVisible(false)
                        iv.setVisible(true)
                        if(crash_url.isNotEmpty()){
                            val bitmap = BitmapFactory.decodeFile(this.crash_url)
                            // decodeFile returns null when the file is missing or can't be
                            // decoded; then a message is logged and the dialog closes.
                            if(bitmap == null){
                                "暂时无法查看".logIfNotEmpty()
                                dismissAllowingStateLoss()
                            }else{
                                iv.setImageBitmap(bitmap)
                            }
                        }

                    }else{
                        iv.setVisible(false)
                        tv.setVisible(true)
                        tv.movementMethod = ScrollingMovementMethod.getInstance()
                        tv.text = CrashRepository.get().readContent(this.crash_url)
                    }
                }


            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}
