package app.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitBooleanFunction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final UnitBooleanFunction INSTANCE = new UnitBooleanFunction();

    public UnitBooleanFunction() {
        super(1);
    }

    /**
     * Unboxing throws on a null argument. Otherwise the value is ignored and kotlin.Unit.INSTANCE is always
     * returned.
     */
    @Override // Function1.invoke
    public Unit invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return kotlin.Unit.INSTANCE;
    }
}
