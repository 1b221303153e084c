/*
 * Integer ids for dimension resources that set the picker's text sizes, paddings, item heights,
 * and the index bar and overlay sizes. They line up with the size-type attributes in R$attr. The
 * private constructor leaves the class holding only static fields.
 */
package com.project.citypickerlibrary;

public final class R$dimen {
        public static int activity_horizontal_margin= 0x7f070051;
        /**
         * Most entries follow the cp_ prefix of their matching attribute, and
         * activity_horizontal_margin is the one outside that naming.
         */
        public static int cp_cancel_text_size= 0x7f07006e;
        public static int cp_default_padding= 0x7f07006f;
        public static int cp_empty_icon_height= 0x7f070070;
        public static int cp_empty_icon_width= 0x7f070071;
        public static int cp_empty_text_size= 0x7f070072;
        public static int cp_grid_item_padding= 0x7f070073;
        public static int cp_grid_item_space= 0x7f070074;
        public static int cp_index_bar_text_size= 0x7f070075;
        public static int cp_index_bar_width= 0x7f070076;
        public static int cp_list_item_height= 0x7f070077;
        public static int cp_list_item_text_size= 0x7f070078;
        public static int cp_overlay_height= 0x7f070079;
        public static int cp_overlay_text_size= 0x7f07007a;
        public static int cp_overlay_width= 0x7f07007b;
        public static int cp_search_text_size= 0x7f07007c;
        public static int cp_section_height= 0x7f07007d;
        public static int cp_section_text_size= 0x7f07007e;
        private R$dimen() {}
    }
