/*
 * Wraps a File as a Glide resource whose get returns that file.
 */
package app.loader;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileDataFetcher extends SimpleResource<File> {

    public FileDataFetcher(File data) {
        super(data);
    }
}
