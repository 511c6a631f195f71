/*
 * Renders an invite card from the view model's state and turns button taps into view model
 * intents; the view model answers with one-shot effects that this activity carries out. The flow
 * is as follows: initUI dispatches Load, observe collects uiState into bindUiState and effect into
 * handleEffect, and each effect ends in finishing, a toast, a clipboard write, a share or a save.
 * Sharing steps down a chain: app deep links, then web share URLs, then package-targeted
 * ACTION_SEND, then a system chooser. Saving draws the card view into a bitmap and writes it to
 * DCIM/Camera, through MediaStore on Android Q and later, or through ImageUtils after a storage
 * permission grant on older versions.
 */
package com.bellenor.live.ui.invite.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import app.ui.binding.InviteShareBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.hn.library.config.NetConstant
import com.hn.library.glide.RoundTransformation
import com.hn.library.permission.PermissionManager
import com.hn.library.utils.DateFormatUtils
import com.hn.library.utils.DeviceUtils
import com.hn.library.utils.EncryptUtils
import com.hn.library.utils.ToastUtils
import com.yanzhenjie.permission.runtime.Permission
import com.bellenor.live.R
import com.bellenor.live.newcore.base.BaseMviActivity
import com.bellenor.live.ui.invite.share.InviteShareMviViewModel.Intent as Intent2
import com.bellenor.live.ui.invite.share.InviteShareMviViewModel.ShareTarget
import com.bellenor.live.ui.invite.share.InviteShareMviViewModel.State
import com.bellenor.live.utils.ImageUtils
import kotlinx.coroutines.launch
import qrcode.QrCodeEncoder

@Route(path = "/main/InviteShareMviActivity", group = "app")
class InviteShareMviActivity : BaseMviActivity<InviteShareBinding, InviteShareMviViewModel>(
    { InviteShareMviViewModel() },
) {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // The intent carries no extras, so every value shown on the card comes from the view
            // model's Load handling.
            activity.startActivity(Intent(activity, InviteShareMviActivity::class.java))
        }
    }

    override fun initBinding(): InviteShareBinding = InviteShareBinding.inflate(layoutInflater)

    override fun statusBarInsetTargetView(): View = binding.titleLayout

    override fun bottomInsetTargetView(): View = binding.bottomActions

    override fun enableEdgeToEdge(): Boolean = true

    override fun initUI() {
        binding.ivClose.setOnClickListener { viewModel.dispatch(Intent2.Back) }
        binding.actionTelegram.setOnClickListener { viewModel.dispatch(Intent2.ShareTelegram) }
        binding.actionWhatsApp.setOnClickListener { viewModel.dispatch(Intent2.ShareWhatsApp) }
        // The save button dispatches Dismiss; the view model answers with Effect.Dismiss, which
        // starts the permission check and save.
        binding.actionSave.setOnClickListener { viewModel.dispatch(Intent2.Dismiss) }
        binding.actionCopy.setOnClickListener { viewModel.dispatch(Intent2.CopyLink) }
        // Load is dispatched after the listeners are attached, and its result reaches the views
        // only through the uiState collection started in observe.
        viewModel.dispatch(Intent2.Load)
    }

    override fun observe() {
        // Each flow gets its own coroutine because collect suspends for as long as the flow runs,
        // so a second collect in the same coroutine would never start.
        activityScope.launch { viewModel.uiState.collect { bindUiState(it) } }
        activityScope.launch { viewModel.effect.collect { handleEffect(it) } }
    }

    private fun bindUiState(state: State) {
        binding.tvBrandTitle.text = state.brandTitle
        binding.tvBrandSubtitle.text = state.brandSubtitle
        // Trimming sends a whitespace-only URL to the logo branch instead of making Glide request
        // an empty address.
        val avatarUrl = state.userAvatarUrl.trim()
        if (avatarUrl.isNotEmpty()) {
            Glide.with(this).load(NetConstant.setImageUriMid(avatarUrl))
                .placeholder(R.drawable.logo)
                .error(R.drawable.logo)
                .transform(RoundTransformation(this))
                .into(binding.ivAvatar)
        } else {
            Glide.with(this).load(R.drawable.logo)
                .transform(RoundTransformation(this))
                .into(binding.ivAvatar)
        }
        // A blank nickname falls back to the app name, so the name line is never empty.
        binding.tvUserName.text = state.userNickname.ifBlank { getString(R.string.app_name) }
        binding.tvInviteCode.text = if (state.inviteCode.isNotBlank()) {
            getString(R.string.invite_share_invite_code_fmt, state.inviteCode)
        } else {
            getString(R.string.invite_share_invite_code_empty)
        }
        // The QR bitmap is regenerated on every state emission, even when shareUrl is unchanged.
        setQrImage(state.shareUrl)
    }

    private fun setQrImage(content: String) {
        // A blank share URL clears the QR image instead of encoding an empty string.
        if (content.isBlank()) {
            binding.ivQr.setImageBitmap(null)
            return
        }
        // The size is 72dp in pixels with a floor of 128. At density 2.0 it gives 144 px, while at
        // density 1.5 the 108 px result is raised to 128.
        val sizePx = (72 * resources.displayMetrics.density).toInt().coerceAtLeast(128)
        binding.ivQr.setImageBitmap(QrCodeEncoder.createQrCode(content, sizePx))
    }

    private fun captureCardBitmap(): Bitmap? {
        val view = binding.cardCaptureRoot
        val w = view.width
        val h = view.height
        // A view that has not been laid out yet has zero size, and createBitmap would reject that.
        // Returning null lets saveCardImage show the failure toast instead.
        if (w <= 0 || h <= 0) return null
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // The card is drawn with its current on-screen content into a new ARGB_8888 bitmap, which
        // uses 4 bytes per pixel, so large cards cost proportionally more memory.
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun handleEffect(effect: InviteShareMviViewModel.Effect) {
        when (effect) {
            InviteShareMviViewModel.Effect.Close -> finish()
            is InviteShareMviViewModel.Effect.Toast -> ToastUtils.showToast(effect.message)
            is InviteShareMviViewModel.Effect.LaunchTextShare -> shareToApp(effect.target, effect.text)
            is InviteShareMviViewModel.Effect.CopyLink -> {
                val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // "invite" is only the clip's label. The copied content is effect.text.
                cm.setPrimaryClip(ClipData.newPlainText("invite", effect.text))
                ToastUtils.showToast(getString(R.string.invite_share_link_copied))
            }
            InviteShareMviViewModel.Effect.Dismiss -> requestStoragePermissionAndSave()
        }
    }

    private fun shareToApp(target: ShareTarget, text: String) {
        when (target) {
            ShareTarget.Telegram -> {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tg://msg?text=${Uri.encode(text)}")))
                } catch (e: ActivityNotFoundException) {
                    openTelegramWeb(target, text)
                } catch (e: IllegalArgumentException) {
                    openTelegramWeb(target, text)
                }
            }
            ShareTarget.WhatsApp -> {
                val encoded = Uri.encode(text)
                val whatsAppUri = Uri.parse("whatsapp://send?text=$encoded")
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, whatsAppUri).setPackage("com.whatsapp"))
                    return
                } catch (e: ActivityNotFoundException) {
                    // fall through to business app / web
                }
                try {
                    // The second attempt sends the same deep link to the business app package.
                    startActivity(Intent(Intent.ACTION_VIEW, whatsAppUri).setPackage("com.whatsapp.w4b"))
                    return
                } catch (e: ActivityNotFoundException) {
                    // fall through
                }
                // The web URL is still pinned to each WhatsApp package in turn, so the link opens
                // in an installed app rather than a browser.
                val webUri = Uri.parse("https://api.whatsapp.com/send?text=$encoded")
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, webUri).setPackage("com.whatsapp"))
                    return
                } catch (e: ActivityNotFoundException) {
                    // fall through
                }
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, webUri).setPackage("com.whatsapp.w4b"))
                    return
                } catch (e: ActivityNotFoundException) {
                    // fall through
                }
                // The not-installed toast appears only when even the system chooser could not be
                // launched.
                if (!shareToPackagesOrChooser(target, this, text)) {
                    ToastUtils.showToast(getString(R.string.invite_share_app_not_installed))
                }
            }
        }
    }

    private fun openTelegramWeb(target: ShareTarget, text: String) {
        // The QR content is passed as the shared link
        val shareUrl = viewModel.uiState.value.shareUrl.trim()
        val webUrl = if (shareUrl.isNotEmpty()) {
            "https://t.me/share/url?url=${Uri.encode(shareUrl)}&text=${Uri.encode(text)}"
        } else {
            "https://t.me/share/url?text=${Uri.encode(text)}"
        }
        try {
            // No package is set, so any app that handles https links, such as a browser, may open
            // the share page.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
        } catch (e: ActivityNotFoundException) {
            if (!shareToPackagesOrChooser(target, this, text)) {
                ToastUtils.showToast(getString(R.string.invite_share_app_not_installed))
            }
        } catch (e: IllegalArgumentException) {
            if (!shareToPackagesOrChooser(target, this, text)) {
                ToastUtils.showToast(getString(R.string.invite_share_app_not_installed))
            }
        }
    }

    // Tries a plain-text share to the known packages of the target, then a chooser
    private fun shareToPackagesOrChooser(
        target: ShareTarget,
        activity: InviteShareMviActivity,
        text: String,
    ): Boolean {
        // This template is copied with Intent(intent) for every attempt, so setPackage on one
        // attempt never leaks into the next or into the chooser.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val packages = when (target) {
            // Packages are tried in list order, and the first one that accepts the intent ends the
            // search with true.
            ShareTarget.Telegram -> listOf("org.telegram.messenger", "org.thunderdog.challegram", "org.telegram.plus")
            ShareTarget.WhatsApp -> listOf("com.whatsapp", "com.whatsapp.w4b")
        }
        for (packageName in packages) {
            try {
                activity.startActivity(Intent(intent).setPackage(packageName))
                return true
            } catch (e: ActivityNotFoundException) {
            }
        }
        // Returns false only when the chooser itself cannot be launched. A user cancelling inside
        // the chooser still counts as true here.
        return try {
            activity.startActivity(Intent.createChooser(Intent(intent), null))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    private fun saveCardImage() {
        val bitmap = captureCardBitmap()
        if (bitmap == null) {
            ToastUtils.showToast(getString(R.string.invite_share_save_failed))
            return
        }
        // The name joins the formatted current date with a hashed five-character random string, so
        // repeated saves on the same day are unlikely to collide.
        val fileName = "${DateFormatUtils.getCurrentDate("yyyyMMdd").uppercase()}${
            EncryptUtils.encryptMD5ToString(DeviceUtils.getRandomString(false, 5))
        }.jpg"
        // On Q and later the image goes through MediaStore, with no storage permission needed.
        // Older versions write through ImageUtils, which signals success with a non-null result.
        val saved = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToGallery(bitmap, fileName)
        } else {
            ImageUtils.saveJpegToDcim(this, bitmap, "Camera", fileName) != null
        }
        if (saved) {
            ToastUtils.showToast(getString(R.string.invite_share_saved))
        } else {
            ToastUtils.showToast(getString(R.string.invite_share_save_failed))
        }
    }

    private fun saveBitmapToGallery(bitmap: Bitmap, fileName: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera")
            // IS_PENDING 1 keeps the new entry hidden from other apps until the bytes are fully
            // written.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val resolver = contentResolver
        // A null insert result means no row was created, so there is nothing to clean up before
        // returning false.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return false
        return try {
            // A null output stream deletes the empty row and returns false. A failed compress
            // makes check throw, which the catch below turns into a delete.
            resolver.openOutputStream(uri)?.use { output ->
                check(bitmap.compress(Bitmap.CompressFormat.JPEG, 92, output))
            } ?: run {
                resolver.delete(uri, null, null)
                return false
            }
            // Only IS_PENDING is sent in the update, set to 0, which publishes the finished file
            // without rewriting its other columns.
            values.clear()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            true
        } catch (e: Exception) {
            // Cleanup is best-effort: a failing delete is swallowed so the method still reports
            // false.
            try {
                resolver.delete(uri, null, null)
            } catch (e: Exception) {
            }
            false
        }
    }

    private fun requestStoragePermissionAndSave() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The capture is posted to the view's queue instead of running inline inside the
            // effect collector.
            binding.cardCaptureRoot.post { saveCardImage() }
            return
        }
        // Before Q the storage group must be granted first. A denial opens the settings dialog
        // with the library's message, and the rationale callback is ignored.
        PermissionManager.getInstance()
            .setCallback(object : PermissionManager.PermissionCallback {
                override fun rationale(showRationale: Boolean) {}

                override fun onGranted() {
                    binding.cardCaptureRoot.post { saveCardImage() }
                }

                override fun onDenied(message: String) {
                    PermissionManager.getInstance().showSettingsDialog(this@InviteShareMviActivity, message)
                }
            })
            .requestPermissionGroups(this, Permission.Group.STORAGE)
    }
}
