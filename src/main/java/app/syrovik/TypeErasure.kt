package app.syrovik

import ec.e_2
import ec.f_2

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl

import ma.c1_2

import oa.i0_2

import yb.e0

/**
 * A class is its own erasure. A type parameter is erased through one of its bounds, recursing when
 * that bound is itself a type parameter.
 */
fun KClassifier.erasureOfType(): KClass<*> {
    if (this is KClass<*>) {
        return this
    } else if (this is KTypeParameter) {
        // Prefer the first bound that is a class, not an interface or annotation class
        val bound = upperBounds.firstOrNull {
            val classDescriptor = (it as KTypeImpl).a_5.W0().c() as? e_2
            classDescriptor != null && classDescriptor.o() != f_2.INTERFACE && classDescriptor.o() != f_2.ANNOTATION_CLASS
        } ?: i0_2.B2(upperBounds)
        if (bound != null) {
            return bound.erasureOfBound()
        }
        // With no usable bound, the erasure is Any.
        return Any::class
    } else {
        throw e0("Cannot calculate JVM erasure for type: $this")
    }
}

fun KType.erasureOfBound(): KClass<*> {
    val classifier = this.classifier
    // A type with no classifier cannot be erased and throws.
    if (classifier != null) {
        return classifier.erasureOfType()
    } else {
        throw e0("Cannot calculate JVM erasure for type: $this")
    }
}

@c1_2(version = "1.1")
fun KType.touch() {
    // Empty; only carries the annotation
}
