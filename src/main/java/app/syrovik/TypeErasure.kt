/*
 * Computes the JVM erasure of a Kotlin reflection classifier or type through internal
 * kotlin-reflect descriptors, which is why visibility errors are suppressed. erasureOfType and
 * erasureOfBound call each other, so a parameter bounded by another parameter resolves down to a
 * class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.syrovik

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl

import kotlin.SinceKotlin


import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

fun KClassifier.erasureOfType(): KClass<*> {
    if (this is KClass<*>) {
        return this
    } else if (this is KTypeParameter) {
        // Prefer the first bound that is a class, not an interface or annotation class
        val bound = upperBounds.firstOrNull {
            // Casts each bound to KTypeImpl to read its internal class descriptor.
            val classDescriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
            classDescriptor != null && classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS
        } ?: upperBounds.firstOrNull()
        if (bound != null) {
            return bound.erasureOfBound()
        }
        // An empty bound list erases to Any.
        return Any::class
    } else {
        throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }
}

fun KType.erasureOfBound(): KClass<*> {
    val classifier = this.classifier
    if (classifier != null) {
        return classifier.erasureOfType()
    } else {
        throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }
}

@SinceKotlin(version = "1.1")
fun KType.touch() {
    // Empty; only carries the annotation
}
