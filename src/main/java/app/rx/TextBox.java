/*
 * Holds one String value in a public, reassignable field.
 */
package app.rx;

public class TextBox {
    public String value;

    public TextBox(String value) {
        this.value = value;
    }
}
