/*
 * Full-screen dialog fragment offering ten text options; tapping one passes that TextView to a
 * callback registered through newInstance and then closes the dialog. The callback lives in the
 * companion object rather than in the fragment or its arguments, so every instance shares
 * whichever callback was registered last.
 */
package com.belvoria.rwenrdpcore.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.belvoria.rwenrdpcore.R
import com.belvoria.rwenrdpcore.databinding.DialogFeedbackClassListBinding

class FeedbackClassListDialog : DialogFragment() {

    companion object {
        /**
         * Stays set after the dialog is dismissed, and a later newInstance call replaces it even
         * for a dialog already on screen.
         */
        var onClickFun: ((TextView) -> Unit)? = null

        fun newInstance(click: (TextView) -> Unit): FeedbackClassListDialog {
            onClickFun = click
            val fragment = FeedbackClassListDialog()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    lateinit var binding: DialogFeedbackClassListBinding

    override fun onResume() {
        // Stretches the dialog window to fill the screen on every resume; dialog and window must
        // both exist here, as each !! throws otherwise.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT//宽度
        params.height = ViewGroup.LayoutParams.MATCH_PARENT//高度
        dialog!!.window!!.attributes = params
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_feedback_class_list, container, false)

        // Each option hands over the tapped view itself, so the callback reads the choice from its
        // text or id; with no callback set, a tap only dismisses.
        binding.tv01.setOnClickListener { onClickFun?.invoke(it as TextView );dismiss() }
        binding.tv02.setOnClickListener { onClickFun?.invoke(it as TextView );dismiss() }
        binding.tv03.setOnClickListener { onClickFun?.invoke(it as TextView );dismiss() }
        binding.tv04.setOnClickListener { onClickFun?.invoke(it as TextView );dismiss() }
        binding.tv05.setOnClickListener { onClickFun?.invoke(it as TextView );dismiss() }
        binding.tv06.setOnClickListener { onClickFun?.invoke(it as TextView );dismiss() }
        binding.tv07.setOnClickListener { onClickFun?.invoke(it as TextView );dismiss() }
        binding.tv08.setOnClickListener { onClickFun?.invoke(it as TextView );dismiss() }
        binding.tv09.setOnClickListener { onClickFun?.invoke(it as TextView );dismiss() }
        binding.tv10.setOnClickListener { onClickFun?.invoke(it as TextView );dismiss() }
        return binding.root
    }
}
