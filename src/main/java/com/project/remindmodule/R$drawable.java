/*
 * Integer resource ids for this module's two drawables.
 */
package com.project.remindmodule;

public final class R$drawable {
    public static int btn_empty_primary_bg = 2131230880;
    public static int ddd_empty_rectangle = 2131230938;

    private R$drawable() {
    }
}
