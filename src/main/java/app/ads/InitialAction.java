/*
 * Shared do-nothing Function0 that serves as the starting value of InterstitialAdManager.action
 * before any showAd call sets a real callback.
 */
package app.ads;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InitialAction extends Lambda<Unit> implements Function0<Unit> {
    public static final InitialAction INSTANCE = new InitialAction();

    public InitialAction() {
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
