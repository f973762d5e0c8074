/*
 * Glide decoder that accepts every File and decodes it into itself: handles always returns true,
 * and decode ignores width, height and options and wraps the file in FileDataFetcher.
 */
package app.loader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(@NonNull File file, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File file, int width, int height, @NonNull Options options) {
        return new FileDataFetcher(file);
    }
}
