/*
 * Integer ids for the grid item and overlay background drawables.
 */
package com.project.citypickerlibrary;

public final class R$drawable {
        public static int cp_grid_item_bg= 0x7f0800d6;
        public static int cp_overlay_bg= 0x7f0800d7;
        private R$drawable() {}
    }
