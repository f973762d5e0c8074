/*
 * Models what a screen can show as one of three immutable results: ready text, a failure carrying
 * a WeatherException, or a string resource id. Each variant wraps a single field and follows the
 * data-class pattern, with equals and hashCode on that field, a copy method, and a static
 * copyDefault in which mask bit 1 keeps the current value. The toString labels String,
 * WeatherError and Resource differ from the class names, so logs show those labels.
 */
package app.util4;

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.WeatherException;

import androidx.annotation.StringRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UiResult {
    /** ข้อความพร้อมแสดง */
    final class Text implements UiResult {
        @NotNull public final String text;

        /**
         * Null is refused by the check below with an exception that names the argument message;
         * copy repeats the same check, so text is never null.
         */
        public Text(@NotNull String text) {
            Intrinsics.checkNotNullParameter(text, "message");
            this.text = text;
        }

        /**
         * With mask bit 1 set, the value argument is ignored and the current text is kept, so
         * copyDefault(t, null, 1, null) returns a Text equal to t.
         */
        public static /* synthetic */ Text copyDefault(Text self, String value, int mask, Object ignored) {
            if ((mask & 1) != 0) value = self.text;
            return self.copy(value);
        }

        @NotNull
        public final String getText() {
            return text;
        }

        @NotNull
        public final Text copy(@NotNull String text) {
            Intrinsics.checkNotNullParameter(text, "message");
            return new Text(text);
        }

        @NotNull
        public final String getTextValue() {
            return text;
        }

        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Prints as String(message=...) rather than Text, which is the label seen in logs.
            builder.append("String(message=");
            builder.append(text).append(')');
            return builder.toString();
        }

        public int hashCode() {
            return text.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Text)) return false;
            Text text1 = (Text) other;
            return Intrinsics.areEqual(text, text1.text);
        }
    }

    /** ข้อผิดพลาดพร้อมข้อความ */
    final class Failure implements UiResult {
        @NotNull public final WeatherException exception;

        /**
         * exception must be non-null; equality and hashCode go to the exception object's own
         * equals and hashCode, so two Failures match only when their exceptions do.
         */
        public Failure(@NotNull WeatherException exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public static /* synthetic */ Failure copyDefault(Failure self, WeatherException value, int mask, Object ignored) {
            if ((mask & 1) != 0) value = self.exception;
            return self.copy(value);
        }

        @NotNull
        public final WeatherException getException() {
            return exception;
        }

        @NotNull
        public final Failure copy(@NotNull WeatherException exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            return new Failure(exception);
        }

        @NotNull
        public final WeatherException getExceptionValue() {
            return exception;
        }

        @NotNull
        public String toString() {
            // Logs show WeatherError(exception=...) using the exception's own toString.
            return "WeatherError(exception=" + exception + ")";
        }

        public int hashCode() {
            return exception.hashCode();
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Failure)) return false;
            Failure f = (Failure) other;
            return Intrinsics.areEqual(exception, f.exception);
        }
    }

    /** ข้อความจาก resource id */
    final class ResId implements UiResult {
        public final int resId;

        public ResId(@StringRes int resId) {
            this.resId = resId;
        }

        public static /* synthetic */ ResId copyDefault(ResId self, int value, int mask, Object ignored) {
            if ((mask & 1) != 0) value = self.resId;
            return self.copy(value);
        }

        public final int getResId() {
            return resId;
        }

        @NotNull
        public final ResId copy(@StringRes int resId) {
            return new ResId(resId);
        }

        public final int getResIdValue() {
            return resId;
        }

        @NotNull
        public String toString() {
            // Prints the raw id number, not the text it points to.
            return "Resource(stringId=" + resId + ')';
        }

        public int hashCode() {
            // Hashes and compares the raw int, so two ResIds with the same id are equal.
            return Integer.hashCode(resId);
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ResId)) return false;
            ResId r = (ResId) other;
            return resId == r.resId;
        }
    }
}
