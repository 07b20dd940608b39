package com.nd.sdp.im.editwidget.tilePlatter.tileView.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nd.app.factory.zxxy.R;
import com.nd.contentService.ContentServiceAvatarManager;
import com.nd.sdp.im.editwidget.tilePlatter.tile.impl.BaseTile;
import com.nd.sdp.im.editwidget.utils.ImageLoaderUtils;
import com.nd.sdp.im.group.banned.TestHost;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditWidgetTest {
    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * Every URI the downloader was asked for, in request order, including those it then refused.
     */
    private final List<String> mRequested = new ArrayList<>();
    /**
     * One "loaded" or "failed" entry per finished load, appended by the listener in display.
     */
    private final List<String> mResults = new ArrayList<>();

    @Before
    public void setUp() {
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(mContext)
                .imageDownloader(new BaseImageDownloader(mContext) {
                    @Override
                    public InputStream getStream(String imageUri, Object extra) throws IOException {
                        // Recorded before the scheme check, so a refused request such as the
                        // avatar URL still shows up here.
                        mRequested.add(imageUri);
                        if (!imageUri.startsWith("file://")) {
                            // The loader turns this exception into a failed load, so a network URI
                            // ends in onLoadingFailed instead of a download.
                            throw new IOException("this test has no network");
                        }
                        return super.getStream(imageUri, extra);
                    }
                }).build());
    }

    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void theAddTileHandsClicksToItsTileOnceItHasOne() {
        final List<View> clicked = new ArrayList<>();
        DefaultAddTileView view = new DefaultAddTileView(mContext);

        // Before setData the view holds no tile, so this click must reach no handler and the list
        // stays empty.
        view.performClick();
        assertEquals(0, clicked.size());

        view.setData(new BaseTile() {
            @Override
            public void onClick(View v) {
                clicked.add(v);
            }
        });
        view.performClick();

        assertEquals(1, clicked.size());
        // The tile's onClick receives the tile view itself as the clicked view.
        assertSame(view, clicked.get(0));
    }

    @Test
    public void theThumbnailTilesFindTheirViews() {
        assertEquals(R.id.iv_picture, new DefaultImageTileView(mContext).getThumbView().getId());

        DefaultVideoTileView video = new DefaultVideoTileView(mContext);
        assertEquals(R.id.iv_video_thumb, video.getThumbView().getId());
        // mMask is read as a field directly, which this same-package class can reach.
        assertEquals(R.id.iv_video_mask, video.mMask.getId());
    }

    private ImageView display(String uri) {
        ImageView thumb = new DefaultImageTileView(mContext).getThumbView();
        ImageLoaderUtils.displayPictureFile(uri, thumb, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                mResults.add("loaded");
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                mResults.add("failed");
            }
        });
        // Loading finishes off the main thread and its callbacks are posted back, so the main
        // looper is idled until a result arrives, for at most ten seconds.
        TestHost.waitFor(() -> !mResults.isEmpty());
        return thumb;
    }

    @Test
    public void aPictureFileIsShownInTheThumb() throws IOException {
        File picture = new File(mContext.getCacheDir(), "picture.png");
        try (InputStream in = mContext.getResources().openRawResource(R.drawable.editwidget_thumb_image_default);
             OutputStream out = new FileOutputStream(picture)) {
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream; each pass writes only the n bytes just read, at
            // most 1024.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }

        ImageView thumb = display("file://" + picture.getAbsolutePath());

        // Exactly one callback, and it is a success.
        assertEquals("[loaded]", mResults.toString());
        assertNotNull(((BitmapDrawable) thumb.getDrawable()).getBitmap());
    }

    @Test
    public void aMissingFileLeavesThePlaceholder() {
        ImageView thumb = display("file:///no/such/picture.png");

        assertEquals("[failed]", mResults.toString());
        // After a failed load the thumb still holds the drawable created from the placeholder
        // resource id.
        assertEquals(R.drawable.editwidget_thumb_image_default, shadowOf(thumb.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theAvatarIsAskedForByUid() {
        // The avatar URL is built from this property; a .invalid host cannot resolve, and the
        // downloader refuses it anyway.
        System.setProperty(ContentServiceAvatarManager.AVATAR_URL_PROPERTY, "http://avatars.invalid");
        ImageView avatar = new ImageView(mContext);

        ImageLoaderUtils.displayCircleAvatar(77, avatar);
        TestHost.waitFor(() -> !mRequested.isEmpty());

        // Expected request: base URL, then "/avatars/", then uid 77. The request is refused, so
        // the ImageView gets no drawable.
        assertEquals("[http://avatars.invalid/avatars/77]", mRequested.toString());
        assertNull(avatar.getDrawable());
    }
}
