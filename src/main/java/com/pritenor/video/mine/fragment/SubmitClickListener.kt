package com.pritenor.video.mine.fragment

import android.view.View
import app.crypto.observableTransformer
import com.pritenor.video.common.data.info.SuggestInfo
import com.pritenor.video.mine.viewmodel.SuggestionViewModel
import java.io.File

class SubmitClickListener(internal val fragment: SuggestFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An incomplete form submits nothing.
        if(!checkInfoComplete(fragment))
            return
            //提交意见反馈
        if (getPictureUri(fragment) != null) {
            // With a picture, its cacheDir file path goes through SuggestUploadMapper before the
            // results. activity!! throws if detached.
            val file = File(fragment.activity!!.cacheDir, fragment.getCacheFileName())
            fragment.getViewModel().showNetErrorTip(file.absolutePath)
                .p(SuggestUploadMapper(this@SubmitClickListener))
                .a(observableTransformer())
                .b(SuggestSuccessConsumer(this@SubmitClickListener), SuggestErrorConsumer(this@SubmitClickListener))
        } else {
            // Without a picture, the contact and message text are submitted as typed.
            val info = SuggestInfo()
            info.contact = getBinding(fragment).mineSuggestContractEdt.text.toString()
            info.message = getBinding(fragment).mineSuggestEdittext.text.toString()
            (fragment.getViewModel() as SuggestionViewModel).submitSuggest(info)
                .a(observableTransformer())
                .b(SuggestResultConsumer(this@SubmitClickListener), SuggestFailConsumer(this@SubmitClickListener))
        }

    }
}
