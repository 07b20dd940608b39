package com.nd.contentService;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in for the content service's avatars: options for Universal Image Loader, and a user's
 * avatar loaded from the address under the system property {@value #AVATAR_URL_PROPERTY}.
 */
public final class ContentServiceAvatarManager {
    public static final String AVATAR_URL_PROPERTY = "content.service.avatar.url";

    private ContentServiceAvatarManager() {
    }

    public static DisplayImageOptions getDisplayOptions(boolean roundAvatar, int defaultResId) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultResId)
                .showImageForEmptyUri(defaultResId)
                .showImageOnFail(defaultResId)
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public static void displayAvatar(long uid, ImageView imageView) {
        String url = System.getProperty(AVATAR_URL_PROPERTY, "") + "/avatars/" + uid;
        ImageLoader.getInstance().displayImage(url, imageView, getDisplayOptions(true, 0));
    }
}
