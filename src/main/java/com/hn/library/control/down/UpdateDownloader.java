package com.hn.library.control.down;

/**
 * The downloader of the upgrade dialog, under the name it imports; the work is done by
 * {@link InviteShareMviViewModel}.
 */
public class UpdateDownloader extends InviteShareMviViewModel {

    public UpdateDownloader(String name, String url) {
        super(name, url);
    }
}
