package app.annotations;

import androidx.annotation.RestrictTo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 只保留在源码中、限库组内部使用的类型注解。
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public @interface LibraryGroupMarker {
}
