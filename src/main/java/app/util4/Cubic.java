/*
 * Represents the cubic a + bx + cx² + dx³ with four mutable float coefficients and evaluates it at
 * a point. It behaves like a value type: equals, hashCode and toString cover all four
 * coefficients, and withCoefficients returns a new instance instead of changing this one.
 */
package app.util4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Cubic {
    // a + b*x + c*x^2 + d*x^3

    public float constantTerm;
    public float linearTerm;
    public float quadraticTerm;
    public float cubicTerm;

    @NotNull
    public final Cubic withCoefficients(float constant, float linear, float quadratic, float cubic) {
        return new Cubic(constant, linear, quadratic, cubic);
    }

    /**
     * Mask bits mark the arguments to replace with this object's value: 1 for constant, 2 for
     * linear, 4 for quadratic and 8 for cubic; mask 5 keeps the constant and quadratic terms and
     * takes the new linear and cubic ones.
     */
    public static Cubic withCoefficientsDefault(Cubic self, float constant, float linear, float quadratic, float cubic, int mask, Object ignored) {
        if ((mask & 1) != 0) constant = self.constantTerm;
        if ((mask & 2) != 0) linear = self.linearTerm;
        if ((mask & 4) != 0) quadratic = self.quadraticTerm;
        if ((mask & 8) != 0) cubic = self.cubicTerm;
        return self.withCoefficients(constant, linear, quadratic, cubic);
    }

    @NotNull
    public String toString() {
        return "Cubic(a=" + constantTerm + ", b=" + linearTerm + ", c=" + quadraticTerm + ", d=" + cubicTerm + ")";
    }

    public int hashCode() {
        // Mixes the four coefficients in order with the factor 31 and agrees with equals, which
        // compares the same four fields.
        int result = Float.hashCode(constantTerm);
        result = result * 31 + Float.hashCode(linearTerm);
        result = result * 31 + Float.hashCode(quadraticTerm);
        return result * 31 + Float.hashCode(cubicTerm);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Cubic)) return false;
        Cubic cubic = (Cubic) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // hashCode agrees because it hashes the same bit patterns.
        return Float.compare(constantTerm, cubic.constantTerm) == 0
                && Float.compare(linearTerm, cubic.linearTerm) == 0
                && Float.compare(quadraticTerm, cubic.quadraticTerm) == 0
                && Float.compare(cubicTerm, cubic.cubicTerm) == 0;
    }

    public Cubic(float constantTerm, float linearTerm, float quadraticTerm, float cubicTerm) {
        this.constantTerm = constantTerm;
        this.linearTerm = linearTerm;
        this.quadraticTerm = quadraticTerm;
        this.cubicTerm = cubicTerm;
    }

    /**
     * These get...Value accessors return the same fields as the get...Term accessors below.
     */
    public final float getConstantValue() {
        return constantTerm;
    }

    public final float getLinearValue() {
        return linearTerm;
    }
    public final float getQuadraticValue() {
        return quadraticTerm;
    }

    public final float getCubicValue() {
        return cubicTerm;
    }

    // Horner's method
    public final float evaluate(float x) {
        // Nested as ((d·x + c)·x + b)·x + a, using three multiplies instead of powers; with a=1,
        // b=2, c=0, d=1 and x=2 this gives ((2+0)·2+2)·2+1 = 13.
        return ((((cubicTerm * x) + quadraticTerm) * x) + linearTerm) * x + constantTerm;
    }

    public final float getConstantTerm() {
        return constantTerm;
    }

    public final float getLinearTerm() {
        return linearTerm;
    }

    public final float getQuadraticTerm() {
        return quadraticTerm;
    }

    public final float getCubicTerm() {
        return cubicTerm;
    }

    /**
     * The setters change this instance in place, so a Cubic held as a hash key or set element must
     * not be changed while it is stored there.
     */
    public final void setConstantTerm(float value) {
        this.constantTerm = value;
    }

    public final void setLinearTerm(float value) {
        this.linearTerm = value;
    }

    public final void setQuadraticTerm(float value) {
        this.quadraticTerm = value;
    }

    public final void setCubicTerm(float value) {
        this.cubicTerm = value;
    }
}
