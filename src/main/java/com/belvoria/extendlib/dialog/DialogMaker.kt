/*
 * Builds a clipboard-paste prompt. The clipboard text, cut to 150 characters, is shown in a
 * fixed-height scroll view inside an RwenDialog, and the paste button hands that same cut text to
 * the caller's onClick.
 */
package com.belvoria.extendlib.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.belvoria.extendlib.utils.Utils

import es.dmoral.toasty.Toasty

/**
 * 各种常用的对话框
 */
object DialogMaker {

    /**
     * 显示提示粘贴剪切板文本的对话框
     * @param onClick 点击粘贴后的回调，返回值交给对话框按钮处理
     */
    fun showPasteTextTipDialog(context: Context?, onClick: (String) -> Boolean) {
        val scrollView = NestedScrollView(context!!)
        val height = Utils.dp2px(150f, context)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        val p = Utils.dp2px(5f, context)
        scrollView.layoutParams = params

        scrollView.setPadding(0, p, 0, p)

        var clipStr = Utils.getClipboardContent(context)
        // Texts longer than 150 characters are cut to their first 150, so the preview and the
        // pasted value always match.
        if (clipStr!!.length > 150) {
            clipStr = clipStr.substring(0, 150)
        }

        val text = TextView(context)
        text.textSize = 18f
        text.text = if (clipStr!!.isEmpty()) "剪切板内容为空" else "剪切板内容(最多150个字符):\n" + clipStr
        scrollView.addView(text)


        RwenDialog(context).setTitle("粘贴剪切板文本到主机")
                .setBtn1text("粘贴")
                .setBtn1OnClick {
                    // An empty clipboard is answered with a toast and true, and onClick is never
                    // called with an empty string.
                    if (clipStr!!.isEmpty()) {
                        Toasty.info(context, "当前剪切板内容为空").show()
                        return@setBtn1OnClick true
                    }

                    return@setBtn1OnClick onClick.invoke(clipStr)
                }
                .additionalView(scrollView)
                .show()
    }
}
