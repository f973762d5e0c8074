package app.util3;

/**
 * Thin wrappers that turn a null result into a caller-chosen default.
 */
public final class NumberConversions {
    @nf.h_2
    public static final NumberConversions instance = new NumberConversions();

    @jb.m_2
    public static double toDoubleOrDefault(@nf.h_2 String str, double defaultValue) {
        // A null from the parser, meaning the text was not accepted, maps to defaultValue. For
        // example, "abc" with default 0.0 returns 0.0.
        final Double d = je.z_2.I0(str);
        return d != null ? d.doubleValue() : defaultValue;
    }

    @jb.m_2
    @nf.i_2
    public static Double toDoubleOrNull(@nf.h_2 String str) {
        return je.z_2.I0(str);
    }

    @jb.m_2
    public static double doubleOrDefault(@nf.i_2 Double d, double defaultValue) {
        return d != null ? d.doubleValue() : defaultValue;
    }

    @jb.m_2
    public static float toFloatOrDefault(@nf.h_2 String str, float defaultValue) {
        final Float f = je.z_2.K0(str);
        return f != null ? f.floatValue() : defaultValue;
    }

    @jb.m_2
    @nf.i_2
    public static Float toFloatOrNull(@nf.h_2 String s) {
        return je.z_2.K0(s);
    }

    @jb.m_2
    public static float floatOrDefault(@nf.i_2 Float f, float def) {
        return f != null ? f.floatValue() : def;
    }

    @jb.m_2
    public static int toIntOrDefault(@nf.h_2 String str, int defaultValue) {
        // Same rule, using the integer parser. Text it does not accept, such as "1.5", gives
        // defaultValue.
        final Integer i = je.a0_2.Y0(str);
        return i != null ? i.intValue() : defaultValue;
    }

    @jb.m_2
    @nf.i_2
    public static Integer toIntOrNull(@nf.h_2 String s) {
        return je.a0_2.Y0(s);
    }

    @jb.m_2
    public static int intOrDefault(@nf.i_2 Integer i, int def) {
        return i != null ? i.intValue() : def;
    }

    @jb.m_2
    @nf.i_2
    public static String floatToString(@nf.i_2 Float f) {
        return f == null ? null : f.toString();
    }

    @jb.m_2
    @nf.i_2
    public static String intToString(@nf.i_2 Integer i) {
        return i == null ? null : i.toString();
    }


}
