/*
 * Mutable box for one float, starting at 0.0f; the one-argument constructor stores through
 * setValue.
 */
package anim.property;

public final class FloatHolder {

     //储存浮点值
    private float value = 0.0f;

    public FloatHolder() {
    }

    public FloatHolder(float f2) {
        setValue(f2);
    }

    public float getValue() {
        return this.value;
    }

    public void setValue(float f2) {
        this.value = f2;
    }
}
