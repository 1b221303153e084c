/*
 * Integer id of the default list item layout for the picker.
 */
package com.project.citypickerlibrary;

public final class R$layout {
        public static int cp_list_item_default_layout= 0x7f0c0068;
        private R$layout() {}
    }
