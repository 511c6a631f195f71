/*
 * Builds a ShareLinksConfig from a nullable config bean by taking the Telegram group and channel
 * URLs and trimming each. A missing bean or field becomes an empty string, so the result never
 * holds null.
 */
package app.util;

import app.config.ShareLinksConfig;

import com.seldarel.model.HnConfigModel;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TelegramLinksMapper {
    @NotNull
    public static final TelegramLinksMapper instance = new TelegramLinksMapper();

    private TelegramLinksMapper() {
    }

    @NotNull
    public final ShareLinksConfig toLinks(@Nullable HnConfigModel.DBean dBean) {
        String telegramGroupUrl;
        String channelUrl;
        String telegramChannelUrl;
        String trimmedChannelUrl;
        if (dBean == null || (telegramGroupUrl = dBean.getTelegram_group_url()) == null) {
            telegramGroupUrl = "";
        }
        // Trimming strips surrounding whitespace only, so " abc " becomes "abc" and an all-blank
        // value becomes the empty string.
        String trimmedGroupUrl = StringsKt.trim((CharSequence) telegramGroupUrl).toString();
        // The channel URL gets the same null handling as the group URL, through a separate
        // temporary.
        if (dBean == null || (telegramChannelUrl = dBean.getTelegram_channel_url()) == null) {
            channelUrl = "";
        } else {
            channelUrl = telegramChannelUrl;
        }
        trimmedChannelUrl = StringsKt.trim((CharSequence) channelUrl).toString();
        return new ShareLinksConfig(trimmedGroupUrl, trimmedChannelUrl);
    }
}
