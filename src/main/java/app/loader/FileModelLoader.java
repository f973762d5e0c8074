package app.loader;

import b5.h_2;
import b5.j_2;

import d.NonNull;

import d5.u_2;

import java.io.File;

/**
 * Accepts every File and hands it unchanged to a FileDataFetcher.
 */
public class FileModelLoader implements j_2<File, File> {
    @Override
    public boolean a(@NonNull File file, @NonNull h_2 options) {
        // Always true, so width, height and options never exclude a file.
        return true;
    }

    @Override
    public u_2<File> b(@NonNull File file, int width, int height, @NonNull h_2 options) {
        return new FileDataFetcher(file);
    }
}
