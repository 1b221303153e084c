/*
 * Holds one String in a public field that callers can reassign.
 */
package app.rx;

public class StringBox {
    public String value;

    public StringBox(String v) {
        value = v;
    }
}
