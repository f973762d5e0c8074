/*
 * Shared do-nothing Function0 instance. InterstitialAdManager.resetAction installs it as the
 * pending action, so a later invokeAndReset runs nothing.
 */
package app.ads;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClearedAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ClearedAction INSTANCE = new ClearedAction();

    public ClearedAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final void invoke2() {
    }
}
