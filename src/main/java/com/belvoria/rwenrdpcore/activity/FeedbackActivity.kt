/*
 * Shows a feedback form that chooses between a fault report (type 1, which needs a category) and a
 * suggestion (type 2), and sends it through NetHelper.submitFeedback. Every tab click, text change
 * and category pick updates type or class_id and then calls chackInputComplete, which is the
 * single place that decides whether submit is enabled. A successful reply swaps the input view for
 * the success view. Failures are shown as toasts, and the wait dialog is dismissed on every
 * callback path.
 */
package com.belvoria.rwenrdpcore.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.kongzue.dialog.v3.WaitDialog
import com.belvoria.extendlib.utils.NetHelper
import com.belvoria.extendlib.utils.StatusBarUtil
import com.belvoria.rwenrdpcore.App
import com.belvoria.rwenrdpcore.R
import com.belvoria.rwenrdpcore.activity.base.BaseBindngActivity
import com.belvoria.rwenrdpcore.databinding.ActivityFeedbackBinding
import com.belvoria.rwenrdpcore.dialog.FeedbackClassListDialog

import es.dmoral.toasty.Toasty

import org.json.JSONObject

class FeedbackActivity : BaseBindngActivity<ActivityFeedbackBinding>() {

    companion object {

        /**
         * JvmStatic lets Java callers write FeedbackActivity.go(context) without the Companion
         * step.
         */
        @JvmStatic
        fun go(context: Context) {
            val i = Intent(context, FeedbackActivity::class.java)
            context.startActivity(i)
        }
    }

    override fun layoutID(): Int {
        return R.layout.activity_feedback
    }

    /**
     * 1 means fault report and 2 suggestion; the form opens on 1, matching the fault tab being
     * selected in onCreate.
     */
    var type = 1
    var class_id = 0
    var class_name = "空"
    val maxTextLength = 350

    fun initSdyt() {
        // Only package type 2 swaps the title, buttons and success image to the _sdyt resources;
        // other package types keep the layout's defaults.
        if (App.packagetype == 2) {
            binding.titleContainer.background = getDrawable(R.color.primary_sdyt)
            binding.tvFaultFeedback.background =
                getDrawable(R.drawable.selector_btn_medium_circular_sdyt)
            binding.tvSuggest.background =
                getDrawable(R.drawable.selector_btn_medium_circular_sdyt)
            binding.submit.background = getDrawable(R.drawable.selector_btn_large_circular_sdyt)
            binding.statuImg.setImageResource(R.drawable.ic_submit_ok_sdyt)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initSdyt()

        binding.titleBar.setTitle("反馈")

        binding.tvTextMaxLength.text = "/$maxTextLength"

        // Submit starts disabled because the form is empty; only chackInputComplete enables it
        // later.
        binding.submit.isEnabled = false

        binding.tvFaultFeedback.isSelected = true

        binding.tvFaultFeedback.setOnClickListener {
            binding.classRow.visibility = View.VISIBLE
            binding.classLine.visibility = View.VISIBLE
            binding.tvFaultFeedback.isSelected = true
            binding.tvSuggest.isSelected = false
            binding.etInput.hint = "请输入您的详细问题，我们将尽快为您解决。（必填）"
            type = 1
            chackInputComplete()
        }

        binding.tvSuggest.setOnClickListener {
            binding.classRow.visibility = View.GONE
            binding.classLine.visibility = View.GONE
            binding.tvFaultFeedback.isSelected = false
            binding.tvSuggest.isSelected = true
            binding.etInput.hint = "您有什么好的建议（必填）"
            type = 2
            // Suggestions carry no category, so class_id goes back to 0 and a later switch to the
            // fault tab requires picking one again.
            class_id = 0
            chackInputComplete()
        }

        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.tvTextLength.text = s.length.toString()
                // The counter turns red past 350 characters, for example at 351, and
                // chackInputComplete then keeps submit disabled.
                if (s.length > maxTextLength) {
                    binding.tvTextLength.setTextColor(Color.RED)
                } else {
                    binding.tvTextLength.setTextColor(Color.parseColor("#474747"))
                }

                chackInputComplete()
            }
        })

        binding.etContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                chackInputComplete()
            }
        })

        // The dialog passes back the tapped TextView; its tag is parsed as the category id and
        // its text becomes the label.
        val onClass: (TextView) -> Unit = { tvClass ->
            class_id = Integer.parseInt(tvClass.getTag().toString())
            binding.tvChooseClass.text = tvClass.getText()
            chackInputComplete()
        }
        binding.tvChooseClass.setOnClickListener {
            FeedbackClassListDialog.newInstance(onClass)?.show(supportFragmentManager, "")
        }
        // A dialog restored with this screen reports to it, not to the screen it was opened from.
        if (savedInstanceState != null) FeedbackClassListDialog.onClickFun = onClass
    }

    /**
     * 检测输入内容是否合乎规定 来禁用提交按钮
     */
    fun chackInputComplete() {
        // A fault report counts as categorized only once class_id is non-zero; a suggestion always
        // passes this check.
        val classIsOk = (type == 1 && class_id != 0) || type == 2
        // Blank text made only of spaces fails just as empty text does, and the length limit is
        // checked on the raw text including spaces.
        val inputIsOk = !binding.etInput.text.isBlank() && binding.etInput.text.length <= maxTextLength

        val contactIsOk = !binding.etContact.text.isBlank()

        binding.submit.isEnabled = classIsOk && inputIsOk && contactIsOk
    }

    fun submit(v: View) {
        WaitDialog.show(this, "提交中")
        NetHelper.submitFeedback(
            type,
            class_id,
            binding.etInput.text.toString(),
            binding.etContact.text.toString(),
            object : NetHelper.MyCallback {
                override fun onSuccess(jsonObject: JSONObject) {
                    // The reply counts as successful only if Root[0].Success exists; its value is
                    // not checked, and any missing level throws into the catch.
                    try {
                        // 缺少 Success 字段时抛出异常，视为提交失败
                        jsonObject.getJSONArray("Root")
                            .getJSONObject(0)
                            .getString("Success")

                        binding.successView.visibility = View.VISIBLE
                        binding.inputView.visibility = View.GONE
                    } catch (e: Exception) {
                        Toasty.error(this@FeedbackActivity, "提交失败：${jsonObject}").show()
                    } finally {
                        WaitDialog.dismiss()
                    }

                }

                override fun onError(errorType: Int, errorStr: String) {
                    Toasty.error(this@FeedbackActivity, errorStr).show()
                    WaitDialog.dismiss()
                }

            }
        )
    }


    override fun initStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, binding.titleBar)
    }
}
