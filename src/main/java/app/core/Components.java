/*
 * Keeps one lazily built instance of each of seven module types. Each getter constructs its module
 * with the no-argument constructor when the field is null and returns the same object on later
 * calls.
 */
package app.core;

import androidx.annotation.NonNull;

import modules.Network;
import modules.Database;
import modules.Timer;
import modules.Storage;
import modules.Logger;
import modules.ImageLoader;
import modules.Preferences;

public class Components {

    /**
     * The fields are public, so an instance assigned before the first getter call is returned as
     * is. Resetting a field to null makes the next getter build a new instance.
     */
    public Network network;
    public Storage storage;
    public Timer timer;
    public Database database;
    public Logger logger;
    public ImageLoader imageLoader;
    public Preferences preferences;

    @NonNull
    public Network getNetwork() {
        if (network == null) network = new Network();
        return network;
    }

    @NonNull
    public Database getDatabase() {
        if (database == null) database = new Database();
        return database;
    }

    @NonNull
    public Timer getTimer() {
        if (timer == null) timer = new Timer();
        return timer;
    }

    @NonNull
    public Storage getStorage() {
        if (storage == null) storage = new Storage();
        return storage;
    }

    @NonNull
    public Logger getLogger() {
        if (logger == null) logger = new Logger();
        return logger;
    }

    @NonNull
    public ImageLoader getImageLoader() {
        if (imageLoader == null) imageLoader = new ImageLoader();
        return imageLoader;
    }

    @NonNull
    public Preferences getPreferences() {
        if (preferences == null) preferences = new Preferences();
        return preferences;
    }
}
