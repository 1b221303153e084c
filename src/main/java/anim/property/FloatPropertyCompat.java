/*
 * Abstract named float accessor for objects of type T, read with getValue and written with
 * setValue. The static factory wraps an Android FloatProperty, reusing its name and forwarding
 * each read and write to it.
 */
package anim.property;

import android.util.FloatProperty;

public abstract class FloatPropertyCompat<T> {
    /**
     * Package-private, so only code in anim.property can read the name.
     */
    final String name;

    public abstract float getValue(T t);

    public abstract void setValue(T t, float f2);

    public FloatPropertyCompat(String str) {
        this.name = str;
    }

    public static <T> FloatPropertyCompat<T> createFloatPropertyCompat(FloatProperty<T> floatProperty) {
        return new FloatPropertyCompat<T>(floatProperty.getName()) {
            @Override
            public float getValue(T t) {
                // The property returns a boxed Float, which is unboxed to a primitive here.
                return floatProperty.get(t).floatValue();
            }

            @Override
            public void setValue(T t, float f2) {
                floatProperty.setValue(t, f2);
            }
        };
    }
}
