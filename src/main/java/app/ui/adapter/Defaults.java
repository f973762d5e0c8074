package app.ui.adapter;

public final class Defaults {
    /**
     * A compile-time constant, so callers inline the 0.
     */
    public static final int DEFAULT_COLUMN = 0;
    @nf.h_2
    public static final Defaults INSTANCE = new Defaults();
}
