package app.util2;

import org.jetbrains.annotations.NotNull;

/**
 * Durations -- holds seconds as count of times in minutes, hours and days
 */
public interface Durations {

      int SECOND = 1; // 1 second
      int MINUTE = 60; // minute = 60 seconds
      int HOUR = 3600; // hour of seconds
      /**
       * 24 hours × 3600 seconds = 86400.
       */
      int DAY = 86400; // day in seconds

      @NotNull
      Holder HOLDER = Holder.INSTANCE;

    /**
     * Holder repeats the interface values, so keep both sets equal when changing either one.
     */
    final class Holder {
        public static final int SECOND = 1; // 1 second
        public static final int MINUTE = 60; // minute = 60 seconds
        public static final int HOUR = 3600; // hour of seconds
        public static final int DAY = 86400; // day in seconds

        public static final Durations.Holder INSTANCE = new Durations.Holder();
    }

}
