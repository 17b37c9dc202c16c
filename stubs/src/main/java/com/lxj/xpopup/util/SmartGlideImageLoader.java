// Stand-in for the unserved com.lxj.xpopup library: loads an image for the viewer with plain
// Android decoding: bytes, bitmaps, drawables and resource ids at once; http(s) addresses, content
// and file uris and file paths on a worker thread, set on the main thread.
package com.lxj.xpopup.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        if (uri instanceof byte[]) {
            byte[] bytes = (byte[]) uri;
            imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } else if (uri instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) uri);
        } else if (uri instanceof Drawable) {
            imageView.setImageDrawable((Drawable) uri);
        } else if (uri instanceof Integer) {
            imageView.setImageResource((Integer) uri);
        } else if (uri != null) {
            String source = uri.toString();
            imageView.setTag(source);
            LOADER.execute(() -> {
                Bitmap bitmap = null;
                try {
                    bitmap = decode(imageView, source);
                } catch (IOException | RuntimeException ignored) {
                    // Nothing is shown for an image that can't be read, as with a broken address.
                }
                Bitmap loaded = bitmap;
                MAIN.post(() -> {
                    if (loaded != null && source.equals(imageView.getTag())) {
                        imageView.setImageBitmap(loaded);
                    }
                });
            });
        }
    }

    private static Bitmap decode(ImageView imageView, String source) throws IOException {
        if (source.startsWith("http://") || source.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        }
        if (source.startsWith("content:") || source.startsWith("file:") || source.startsWith("android.resource:")) {
            try (InputStream in = imageView.getContext().getContentResolver().openInputStream(Uri.parse(source))) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        }
        return BitmapFactory.decodeFile(source);
    }
}
