/*
 * The single view id used for the name text in a default list item.
 */
package com.project.citypickerlibrary;

public final class R$id {
        public static int cp_list_item_name= 0x7f090147;
        private R$id() {}
    }
