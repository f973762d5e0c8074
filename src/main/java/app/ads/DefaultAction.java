/*
 * Shared do-nothing Function0 that invokeAndReset stores after running the pending action, so a
 * second invocation does nothing.
 */
package app.ads;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DefaultAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultAction INSTANCE = new DefaultAction();

    public DefaultAction() {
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
