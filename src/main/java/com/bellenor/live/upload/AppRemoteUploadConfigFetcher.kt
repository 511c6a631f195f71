/*
 * Asks the server for upload settings and turns its d block into an AWS_S3 StorageConfig, then
 * passes the result to the callback. Each setOnResult call sends a new POST and calls the callback
 * once. On success it passes the mapped config, or null if mapping fails, and on a network failure
 * it passes null. Fixed secret_id and secret_key are tried first, then the temporary credentials.
 * If neither is usable, the config is still returned, with null credentials.
 */
package com.bellenor.live.upload

import com.hn.library.config.NetConstant
import com.hn.library.okgocallback.JsonCallback
import com.lzy.okgo.OkGo
import com.seldarel.model.HnUploadPhotoModel
import com.belmelix.top.upload.UploadResultHandler
import app.upload.StorageCredentials
import app.upload.StorageProvider
import app.upload.StorageConfig
import app.media.UploadLog

/**
 * 拉取远程上传配置并映射为 [StorageConfig]，附带 credentials。
 *
 * - 网络失败/无法映射 → 回调 null。
 */
class AppRemoteUploadConfigFetcher : UploadResultHandler {

    override fun setOnResult(callback: Function1<in StorageConfig?, Unit>) {
        val url = NetConstant.FILE_UPLOAD_API_TEN
        UploadLog.info("Upload[Config]", "remote fetch start api=$url")
        OkGo.post<HnUploadPhotoModel>(url).execute(object : JsonCallback<HnUploadPhotoModel>() {
            override fun onRequestSuccess(model: HnUploadPhotoModel, response: String) {
                // A null d or a null config block maps to null.
                val cfg = buildConfigFor(model.d)
                if (cfg != null) {
                    UploadLog.info(
                        "Upload[Config]",
                        "remote fetch success vendor=${cfg.vendor}, region=${cfg.region}, bucket=${cfg.bucket}, cdn=${cfg.cdn}",
                    )
                }
                else {
                    UploadLog.warn("Upload[Config]", "remote fetch success but patch invalid")
                }
                // The callback runs even when cfg is null, so the caller always gets a result for
                // a response.
                callback(cfg)
            }

            override fun onRequestFailure(code: Int, msg: String) {
                UploadLog.warn("Upload[Config]", "remote fetch failed code=$code, msg=$msg")
                callback(null)
            }
        })
    }

    /**
     * 把远端配置映射为 [StorageConfig]，厂商固定为 AWS_S3；region 或 bucket 缺失时返回 null。
     */
    private fun buildConfigFor(d: HnUploadPhotoModel.DBean?): StorageConfig? {
        if (d == null) return null
        val cfg = d.config ?: return null
        // Region and bucket are the only required fields, and a missing or blank value for either
        // aborts the mapping.
        val regionNormalized = normalizeRegion(cfg.region) ?: return null
        val bucket = cfg.bucket?.takeIf { it.isNotBlank() } ?: return null
        // A blank image_cdn becomes a null cdn instead of rejecting the config.
        val cdn = cfg.image_cdn?.takeIf { it.isNotBlank() }
        val keyCredentials = buildKeyCredentials(cfg.secret_id, cfg.secret_key)
        // For example, if secret_id is set but secret_key is blank, the key pair gives null, so
        // the temporary credentials are used instead.
        val credentials = keyCredentials ?: buildTmpCredentials(d.credentials, d.expiredTime)
        return StorageConfig(
            vendor = StorageProvider.AWS_S3,
            region = regionNormalized,
            bucket = bucket,
            cdn = cdn,
            credentials = credentials
        )
    }

    private fun buildKeyCredentials(secretId: String?, secretKey: String?): StorageCredentials? {
        // Both values must be non-blank; one alone is not enough.
        if (secretId.isNullOrBlank() || secretKey.isNullOrBlank()) return null
        return StorageCredentials(secretId = secretId, secretKey = secretKey)
    }

    private fun buildTmpCredentials(
        cred: HnUploadPhotoModel.DBean.CredentialsBean?,
        expiredTime: Int
    ): StorageCredentials? {
        if (cred == null) return null
        val tmpSecretId = cred.tmpSecretId?.takeIf { it.isNotBlank() } ?: return null
        val tmpSecretKey = cred.tmpSecretKey?.takeIf { it.isNotBlank() } ?: return null
        // A blank sessionToken becomes null, and an expiredTime of 0 or less becomes null. For
        // example, 1800 becomes 1800L.
        return StorageCredentials(
            secretId = tmpSecretId,
            secretKey = tmpSecretKey,
            sessionToken = cred.sessionToken?.takeIf { it.isNotBlank() },
            expiredTime = expiredTime.takeIf { it > 0 }?.toLong()
        )
    }

    /**
     * 归一化远端 region：空值返回 null，"south" -> "ap-south-1"。
     */
    private fun normalizeRegion(raw: String?): String? {
        // The lowercase form is only used to test for blank and to match. "South" maps to
        // "ap-south-1", but any other value is returned in its original case and is not trimmed,
        // so " south" passes through unchanged.
        val lower = raw?.lowercase() ?: return null
        if (lower.isBlank()) return null
        return when (lower) {
            // 简写映射到 AWS 标准代码
            "south" -> "ap-south-1"
            else -> raw
        }
    }
}
