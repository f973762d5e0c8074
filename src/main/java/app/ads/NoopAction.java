/*
 * Shared do-nothing Function0 that showAdDefault substitutes for the caller's callback when bit 2
 * of the mask is set.
 */
package app.ads;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoopAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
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
