package app.ads;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * TileProvider that loads each tile image through Glide and hands the Maps SDK PNG bytes.
 */
public abstract class GlideTileProvider implements TileProvider {

    @Nullable
    public abstract String getTileUrl(int x, int y, int zoom);

    @NotNull
    public final RequestManager mGlide;
    public final int tileHeight;
    public final int tileWidth;

    public GlideTileProvider(@Nullable Context ctx, int width, int height) {
        this.tileWidth = width;
        this.tileHeight = height;
        // Disk caching and skipMemoryCache(false) are set once here and apply to every tile
        // request made through mGlide.
        this.mGlide = Glide.with(ctx).setDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).dontTransform().skipMemoryCache(false));
    }

    // Blocks until the tile bitmap has been loaded and encodes it as PNG.
    public final byte[] loadTileBytes(int x, int y, int zoom) {
        // future.get() below blocks until the bitmap is ready, so this must not run on the main
        // thread; the Maps SDK calls getTile off it.
        Future<Bitmap> future = this.mGlide.asBitmap()
                .load(getTileUrl(x, y, zoom))
                .submit();

        Bitmap bitmap = null;
        try {
            bitmap = future.get();
        } catch (ExecutionException e) {
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        // A load failure or an interrupt leaves bitmap null, and the caller then receives null
        // instead of an exception.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    @Override
    @Nullable
    public Tile getTile(int x, int y, int zoom) {
        byte[] bytes = loadTileBytes(x, y, zoom);
        if (bytes != null) {
            // The reported tile size is half the constructor size; a provider built with 512 by
            // 512 reports 256 by 256 tiles.
            return new Tile(tileWidth / 2, tileHeight / 2, bytes);
        }
        // No URL means there is no tile here; otherwise return null so the Maps SDK retries later.
        return getTileUrl(x, y, zoom) == null ? TileProvider.NO_TILE : null;
    }
}
