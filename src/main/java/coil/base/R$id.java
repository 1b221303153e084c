/*
 * Holds one integer Android resource id, coil_request_manager.
 */
package coil.base;

public final class R$id {
    private R$id() {}

    public static int coil_request_manager = 2131296549;
}
