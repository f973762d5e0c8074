package app.annotations;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 为方法声明一个名称，并可附带整数值到名称的映射。
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface ValueMapping {

    /**
     * 名称。
     */
    @NonNull
    String value();

    /**
     * 整数值与名称的映射，默认为空。
     */
    @NonNull
    Mapping[] intMapping() default {};

    /**
     * 单个整数值到名称的映射。
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({})
    @interface Mapping {
        /**
         * 名称。
         */
        @NonNull
        String name();

        /**
         * 整数值。
         */
        int value();

        /**
         * （可选）位掩码，默认为 0。
         */
        int mask() default 0;
    }
}
