package app.ads;

public final class UnitBooleanFunction extends cb.h_2 implements bb.l_2 {
    public static final UnitBooleanFunction INSTANCE = new UnitBooleanFunction();

    public UnitBooleanFunction() {
        super(1);
    }

    /**
     * Unboxing throws on a null argument. Otherwise the value is ignored and sa.g_2.a is always
     * returned.
     */
    @Override // bb.l_2
    public Object b(Object obj) {
        ((Boolean) obj).booleanValue();
        return sa.g_2.a;
    }
}
