package app.util3;

import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NumberConversions {
    @NotNull
    public static final NumberConversions instance = new NumberConversions();

    @JvmStatic
    public static double toDoubleOrDefault(@NotNull String str, double defaultValue) {
        final Double d = StringsKt.toDoubleOrNull(str);
        return d != null ? d.doubleValue() : defaultValue;
    }

    @JvmStatic
    @Nullable
    public static Double toDoubleOrNull(@NotNull String str) {
        return StringsKt.toDoubleOrNull(str);
    }

    @JvmStatic
    public static double doubleOrDefault(@Nullable Double d, double defaultValue) {
        return d != null ? d.doubleValue() : defaultValue;
    }

    @JvmStatic
    public static float toFloatOrDefault(@NotNull String str, float defaultValue) {
        final Float f = StringsKt.toFloatOrNull(str);
        return f != null ? f.floatValue() : defaultValue;
    }

    @JvmStatic
    @Nullable
    public static Float toFloatOrNull(@NotNull String s) {
        return StringsKt.toFloatOrNull(s);
    }

    @JvmStatic
    public static float floatOrDefault(@Nullable Float f, float def) {
        return f != null ? f.floatValue() : def;
    }

    @JvmStatic
    public static int toIntOrDefault(@NotNull String str, int defaultValue) {
        // Text that isn't a whole number in int range parses to null and falls back to the
        // default: "42" gives 42, while "4.2" or "2147483648" give defaultValue.
        final Integer i = StringsKt.toIntOrNull(str);
        return i != null ? i.intValue() : defaultValue;
    }

    @JvmStatic
    @Nullable
    public static Integer toIntOrNull(@NotNull String s) {
        return StringsKt.toIntOrNull(s);
    }

    @JvmStatic
    public static int intOrDefault(@Nullable Integer i, int def) {
        return i != null ? i.intValue() : def;
    }

    @JvmStatic
    @Nullable
    public static String floatToString(@Nullable Float f) {
        // Float.toString keeps a decimal part, so 2f becomes "2.0" rather than "2".
        return f == null ? null : f.toString();
    }

    @JvmStatic
    @Nullable
    public static String intToString(@Nullable Integer i) {
        return i == null ? null : i.toString();
    }


}
