/*
 * Static helpers that load images into an ImageView through Universal Image Loader. Display
 * options come from the avatar manager for a given placeholder drawable, and the
 * displayPictureFile and displayImage calls catch exceptions and log or print them instead of
 * throwing, so a failed load only leaves the placeholder path to the loader.
 */
package com.nd.sdp.im.editwidget.utils;

import android.util.Log;
import android.widget.ImageView;

import com.nd.app.factory.zxxy.R;
import com.nd.contentService.ContentServiceAvatarManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final public class ImageLoaderUtils {

    public ImageLoaderUtils() {
    }

    public static DisplayImageOptions getDefaultImageOptions(int defaultResId, boolean withAvatarRound) {
        return ContentServiceAvatarManager.getDisplayOptions(false, defaultResId);
    }
    public static void displayCircleAvatar(long uid, ImageView ivAvatar) {
        ContentServiceAvatarManager.displayAvatar(uid, ivAvatar);
    }
    /**
     * Same as the next overload but with a caller-chosen placeholder; a failure is both printed
     * and logged under the TmImageLoaderUtils tag.
     */
    public static void displayPictureFile(String path, ImageView imageView, int avatarImageResPlaceHolder, ImageLoadingListener listener) {
        try {
            DisplayImageOptions options = getDefaultImageOptions(avatarImageResPlaceHolder, true);
            displayImage(path, imageView, options, listener);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TmImageLoaderUtils", e.toString());
        }
    }

    /**
     * Uses the default thumbnail drawable as the placeholder; a failure here is only printed, not
     * logged.
     */
    public static void displayPictureFile(String path, ImageView imageView, ImageLoadingListener listener) {
        try {
            DisplayImageOptions options = getDefaultImageOptions(R.drawable.editwidget_thumb_image_default, true);
            displayImage(path, imageView, options, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void displayImage(String path, ImageView imageView, DisplayImageOptions options,
                                    ImageLoadingListener listener) {
        try {
            // Goes through the shared ImageLoader instance; any exception it throws, such as one
            // for an unconfigured loader, is caught and logged.
            ImageLoader.getInstance().displayImage(path, imageView, options, listener);
        } catch (Exception e) {
            Log.e("TmImageLoaderUtils", "displayeImage error : " + e.toString());
        }
    }
}
