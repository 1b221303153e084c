/*
 * Holds one Object reference in a public, reassignable field.
 */
package app.rx;

public class ObjectBox {

    public Object value;

    public ObjectBox(Object value) {
        this.value = value;
    }

}
