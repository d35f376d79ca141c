/*
 * Shows the signed-in user's nickname and avatar and lets the user replace them. For a new avatar,
 * showDialog offers taking or picking a photo: takePictureWithPermission leads to takePicture,
 * which writes the camera shot to sourceFile, and openAlbum starts the system picker.
 * onActivityResult routes each result by request code, sending the image to cropImage, whose
 * output goes to cropFile. After the crop returns, a one-second interval held in subscription
 * drives PictureSaveChecker, and uploadPictureAndUpdate sends cropFile's path through the view
 * model's upload. The file fields are shared between these calls, so each result handler relies on
 * the earlier step having set them.
 */
package com.pritenor.video.mine.fragment

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.crypto.observableTransformer
import com.hwangjr.rxbus.annotation.Subscribe
import app.permission.rx.PermissionChecker
import com.pritenor.ui.widget.dialog.CommonBottomDialog
import com.pritenor.video.R
import com.pritenor.video.common.BaseFragment
import com.pritenor.video.common.data.event.LoginEvent
import com.pritenor.video.common.data.event.LogoutEvent
import com.pritenor.video.common.data.info.ProfileInfo
import com.pritenor.video.common.manager.UserAccountManager
import com.pritenor.video.common.util.EventBusHelper
import com.pritenor.video.common.widget.LoadingDialog
import com.pritenor.video.binding.FragmentProfileBinding
import com.pritenor.video.mine.activity.LoginActivity
import com.pritenor.video.mine.viewmodel.ProfileViewModel
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class FollowFragment : BaseFragment<ProfileViewModel>() {
    private lateinit var binding: FragmentProfileBinding
    internal var loadingDialog: LoadingDialog? = null
    private var sourceFile: File? = null
    internal var cropFile: File? = null
    /**
     * Holds the crop polling stream so unsubscribe can stop it.
     */
    var subscription : Disposable? = null
    var waitTime: Int = 0

    private var fileUri: Uri = Uri.EMPTY
    private var cropUri: Uri = Uri.EMPTY

    override val fragmentName: String
        get() = "ProfileFragment"

    override fun onSupportStatusBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return Color.WHITE
    }

    internal var newUrl = ""

    override fun onProvideViewModel(): ProfileViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun onCreateLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        return binding.root
    }

    internal fun updateAccountInfo(name: String, icon: String) {
        // When no account is stored, nothing is changed, saved or posted.
        val accountInfo = UserAccountManager.getInstance(context!!).getAccountInfo()
        accountInfo?.let {
            // An empty argument keeps the stored value, so a caller can update just the name or
            // just the avatar.
            if (name.isNotEmpty()) {
                accountInfo.setNickName(name)
            }
            if (icon.isNotEmpty()) {
                accountInfo.setAvatarUrl(icon)
            }
            // Both nickname and avatar url must be set on the account at this point, since both
            // are asserted non-null.
            binding.profileInfo = ProfileInfo(accountInfo.getNickName()!!, accountInfo.getAvatarUrl()!!)
            UserAccountManager.getInstance(context!!).save(accountInfo)
            // The login event is re-posted with the same user id so other subscribers can refresh
            // the profile.
            EventBusHelper.post(LoginEvent(it.getUserId()))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_EDIT_NAME -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing "nick" extra leaves the view blank, and the empty text then keeps
                    // the stored nickname.
                    binding.nameView.text = data?.getStringExtra("nick")
                    updateAccountInfo(binding.nameView.text.toString(), "")
                }
            }
            REQUEST_TAKE_PICTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val takingPictureUri: Uri
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val originUri = Uri.fromFile(sourceFile)
                        takingPictureUri = getImageContentUri(originUri)!!
                    } else {
                        takingPictureUri = fileUri
                    }
                    cropImage(takingPictureUri)
                }
            }
            REQUEST_PICK_PICTURE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Asserted non-null, so a picker result without a uri throws here.
                    val pickUri = data.data!!
                    cropImage(pickUri)
                }
            }
            REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    showLoading()
                    // checked each second until the crop is written, ten times at most
                    subscription = io.reactivex.Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .compose(observableTransformer())
                            .subscribe(PictureSaveChecker<Long>(this, data))
                }
            }
        }
    }

    @Subscribe
    fun onLogoutEvent(event: LogoutEvent) {
        // Logging out closes the hosting activity.
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accountInfo =
            UserAccountManager.getInstance(
                context!!
            ).getAccountInfo()
        binding.titleBar.setText(getString(R.string.profile_title))
        binding.titleBar.backLayout!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                (context as? Activity)?.finish()
            }
        })
        binding.backClickListener = ExecuteClickListener(this)

        binding.menuClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Runs only when an account exists and no phone is bound; the channel is chosen in
                // order bindMi, then bindQQ, then the remaining constant, so an account bound to
                // both of the last two gets the QQ channel.
                if (accountInfo?.isPhoneBind == false) {
                    val channel = if (accountInfo.bindMi()) UserAccountManager.XIAOMI else if (accountInfo.bindQQ()) UserAccountManager.QQ else UserAccountManager.WECHAT
                    startActivity(LoginActivity.createIntent(activity as Activity).putExtra(LoginBindFragment.getChannelKey(), channel))
                }
            }
        }

        binding.nameView.setOnClickListener(BindAccountClickListener(this, accountInfo))

        // Without an account, the layout gets empty strings instead of null.
        binding.profileInfo =
            ProfileInfo(accountInfo?.getNickName() ?: "", accountInfo?.getAvatarUrl() ?: "")
    }

    private fun createImageFile() : File?{
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // createTempFile adds a random part after this prefix, so two calls within the same second
        // still get distinct files.
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        try {
            return File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: IOException){
            e.printStackTrace()
        }
        // This is reached only on IOException. takePicture and cropImage return early on a null
        // result.
        return null
    }

    private fun getTargetFileUri(file: File): Uri {
        var uri = Uri.EMPTY
        file?.let {
            uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority must match a FileProvider the app declares, or getUriForFile
                // throws.
                FileProvider.getUriForFile(context!!, AUTHORITY, file)
            } else {
                Uri.fromFile(it)
            }
        }
        return uri
    }

    // Looks up the media store uri of the file, inserting the file when it is not indexed yet.
    private fun getImageContentUri(imageFile: Uri): Uri? {
        val filePath = imageFile.path
        val file = File(filePath)
        val cursor = context!!.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), MediaStore.Images.Media.DATA + "=? ",
            arrayOf(filePath), null)

        // use closes the cursor on every branch; the result is the matched row's uri, the uri
        // returned by insert for an unindexed file that exists, or null.
        return cursor.use { if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/images/media")
            Uri.withAppendedPath(baseUri,"" + id)
        } else {
            if (file.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, filePath)
                // The new row records only the file path, and insert's returned uri becomes the
                // result.
                context!!.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                null
            }
        } }
    }

    internal fun openAlbum(){
        // The picker's result arrives in onActivityResult under REQUEST_PICK_PICTURE and goes
        // straight to cropImage.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_PICK_PICTURE)
    }

    internal fun showDialog(){
        val dialog = CommonBottomDialog(activity!!)

        // Item choices are handled by ProfileDialogListener, which receives this fragment and the
        // dialog.
        dialog.setListener(ProfileDialogListener(this, dialog))

        val itemNames: Array<String> = arrayOf(getString(R.string.profile_take), getString(R.string.profile_pick))
        dialog.show(itemNames)
    }

    internal fun takePicture(){
        // When the file cannot be created, the method returns before assigning, so sourceFile
        // keeps its old value and no camera is started.
        sourceFile = createImageFile() ?: return
        // fileUri is kept because on older API levels the camera result handler crops this uri
        // directly.
        fileUri = getTargetFileUri(sourceFile!!)
        val intent = Intent()
        intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        startActivityForResult(intent, REQUEST_TAKE_PICTURE)
    }

    internal fun takePictureWithPermission(){
        // Storage permission is requested only from API 24 on; older levels go straight to the
        // camera. Any exception from the request is printed and the camera is not opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            try {
                PermissionChecker(activity!!).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(
                        StoragePermissionGrantedAction(this),
                        StoragePermissionErrorAction(this)
                    )
            } catch (e: Exception){
                e.printStackTrace()
            }
        } else takePicture()
    }

    private fun cropImage(uri: Uri){
        // Same early return as in takePicture: no crop starts and cropFile keeps its previous
        // value.
        cropFile = createImageFile() ?: return
        cropUri = Uri.fromFile(cropFile)

        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        // These extras are the convention of the system crop action; a crop app that ignores them
        // may return a differently sized image.
        intent.putExtra("crop", "true")
        //aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        //outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 150)
        intent.putExtra("outputY", 150)
        intent.putExtra("scale", true)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri)
        // With return-data off, the cropped image is written to cropUri instead of coming back as
        // a bitmap in the result intent.
        intent.putExtra("return-data", false)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)

        val chooser = Intent.createChooser(intent, "裁剪图片")
        // The grant flags let the chosen crop app read the source uri and write the output uri.
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        chooser.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(chooser, REQUEST_CROP)
    }

    fun showLoading(){
        // The dialog is created once and reused on later calls.
        if (loadingDialog == null){
            loadingDialog = LoadingDialog.newInstance()
        }
        loadingDialog!!.show(fragmentManager!!, "")
    }

    internal fun uploadPictureAndUpdate(cropUri: Uri?){
        // Uploads cropFile, so cropImage must have run first; the cropUri parameter is not read.
        viewModel.uploadImage(cropFile!!.absolutePath)
                .flatMap(PictureUploadMapper(this))
                .compose(observableTransformer())
                .subscribe(UploadSuccessConsumer(this), DismissOnErrorConsumer(this))
    }

    fun unsubscribe(){
        // Does nothing when no crop has started or the stream is already disposed, so repeated
        // calls are harmless.
        if (subscription != null){
            if (!subscription!!.isDisposed){
                subscription!!.dispose()
            }
        }
    }


    companion object {
        /**
         * Each code is distinct so onActivityResult can tell the name edit, camera, picker and
         * crop results apart.
         */
        const val REQUEST_EDIT_NAME = 10001
        const val REQUEST_TAKE_PICTURE = 10002
        const val REQUEST_PICK_PICTURE = 10003
        const val REQUEST_CROP = 10004
        const val AUTHORITY = "tv.velvabex.vitamin.pictureprovider"
    }
}
