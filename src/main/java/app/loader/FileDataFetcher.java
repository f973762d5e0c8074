package app.loader;

import java.io.File;

import k5.i_2;

/**
 * Passes the File to the superclass and adds no behavior of its own.
 */
public class FileDataFetcher extends i_2<File> {

    public FileDataFetcher(File data) {
        super(data);
    }
}
