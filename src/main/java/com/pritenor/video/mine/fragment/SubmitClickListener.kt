/*
 * Submits the feedback form once SuggestFragment reports it complete. With a picture selected, the
 * image file is uploaded first and the upload result is flat-mapped by SuggestUploadMapper;
 * otherwise the contact and message text go straight to submitSuggest. The consumers receive this
 * listener and reach the fragment through its internal fragment field.
 */
package com.pritenor.video.mine.fragment

import android.view.View
import app.crypto.observableTransformer
import com.pritenor.video.common.data.info.SuggestInfo
import com.pritenor.video.mine.viewmodel.SuggestionViewModel
import java.io.File

class SubmitClickListener(internal val fragment: SuggestFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if(!fragment.isInfoComplete())
            return
            //提交意见反馈
        if (fragment.pictureUri != null) {
            // Uploads the file named by getFileName() in the activity's cache dir, not pictureUri
            // itself; activity!! throws if the fragment is detached.
            val file = File(fragment.activity!!.cacheDir, fragment.getFileName())
            (fragment.viewModel as SuggestionViewModel).uploadImage(file.absolutePath)
                .flatMap(SuggestUploadMapper(this@SubmitClickListener))
                .compose(observableTransformer())
                .subscribe(SuggestSuccessConsumer(this@SubmitClickListener), SuggestErrorConsumer(this@SubmitClickListener))
        } else {
            val info = SuggestInfo()
            info.contact = fragment.binding.mineSuggestContractEdt.text.toString()
            info.message = fragment.binding.mineSuggestEdittext.text.toString()
            (fragment.viewModel as SuggestionViewModel).submitSuggest(info)
                .compose(observableTransformer())
                .subscribe(SuggestResultConsumer(this@SubmitClickListener), SuggestFailConsumer(this@SubmitClickListener))
        }

    }
}
