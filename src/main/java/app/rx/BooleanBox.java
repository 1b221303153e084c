/*
 * Holds one boolean in a public field that callers can reassign.
 */
package app.rx;

public class BooleanBox {
    public boolean value;

    public BooleanBox(boolean val) {
        value = val;
    }
}
