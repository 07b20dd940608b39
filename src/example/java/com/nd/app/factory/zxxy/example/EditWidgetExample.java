/*
 * Shows the edit widget's two tile views as a screen uses them, inside a Robolectric test. An add
 * tile is bound to a caller's BaseTile and clicked; the printed line shows whether the click
 * reached the tile. Next, a bundled drawable is copied to a cache file and loaded through
 * ImageLoaderUtils into an image tile's thumb view. The test idles the main looper until the
 * loader reports completion or about five seconds pass, then shuts the loader down.
 */
package com.nd.app.factory.zxxy.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.nd.app.factory.zxxy.R;
import com.nd.sdp.im.editwidget.tilePlatter.tile.impl.BaseTile;
import com.nd.sdp.im.editwidget.tilePlatter.tileView.impl.DefaultAddTileView;
import com.nd.sdp.im.editwidget.tilePlatter.tileView.impl.DefaultImageTileView;
import com.nd.sdp.im.editwidget.utils.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The edit widget as a screen uses it: an add tile that hands its click to the caller's tile, and
 * a picture file shown in an image tile. Run: mvn -q test -Dtest=EditWidgetExample
 */
@RunWith(RobolectricTestRunner.class)
public class EditWidgetExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The caller sets up the image loader, as an app does.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));

        DefaultAddTileView addTile = new DefaultAddTileView(context);
        addTile.setData(new BaseTile() {
            @Override
            public void onClick(View v) {
                System.out.println("add tile clicked: the caller opens its picker");
            }
        });
        // A programmatic click. The tile's message prints only if the view passes the click on to
        // the tile it is bound to.
        addTile.performClick();

        File picture = new File(context.getCacheDir(), "picture.png");
        try (InputStream in = context.getResources().openRawResource(R.drawable.editwidget_thumb_image_default)) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        DefaultImageTileView imageTile = new DefaultImageTileView(context);
        // A one-element array, so the anonymous listener can set the flag that the loop below
        // reads.
        final boolean[] shown = {false};
        ImageLoaderUtils.displayPictureFile("file://" + picture.getAbsolutePath(), imageTile.getThumbView(),
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        System.out.println("image tile shows " + imageUri + " (" + loadedImage.getWidth() + "x"
                                + loadedImage.getHeight() + ")");
                        shown[0] = true;
                    }
                });
        // Runs at most 500 rounds of idle plus a 10 ms sleep, about five seconds in all. It stops
        // as soon as the listener sets the flag, because the loader's callback arrives only while
        // the looper runs.
        for (int i = 0; i < 500 && !shown[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Releases the loader that was set up at the start, so a later test can call init again.
        ImageLoader.getInstance().destroy();
    }
}
