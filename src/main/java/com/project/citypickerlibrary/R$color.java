/*
 * Integer ids for color resources. Entries with the cp_ prefix belong to the picker's own palette,
 * and the rest are shared names. The private constructor leaves only the static fields usable.
 */
package com.project.citypickerlibrary;

public final class R$color {
        public static int color_333333= 0x7f060042;
        public static int color_999999= 0x7f060055;
        public static int color_ececec= 0x7f060066;
        public static int color_f4f4f4= 0x7f06006d;
        public static int color_main= 0x7f060077;
        public static int color_white= 0x7f06007c;
        /**
         * The cp_ entries cover the accent, primary and gray shades plus the grid item and section
         * backgrounds.
         */
        public static int cp_colorAccent= 0x7f060088;
        public static int cp_colorPrimary= 0x7f060089;
        public static int cp_colorPrimaryDark= 0x7f06008a;
        public static int cp_color_gray= 0x7f06008b;
        public static int cp_color_gray_dark= 0x7f06008c;
        public static int cp_color_gray_deep= 0x7f06008d;
        public static int cp_color_gray_light= 0x7f06008e;
        public static int cp_color_grid_item_bg= 0x7f06008f;
        public static int cp_color_section_bg= 0x7f060090;
        private R$color() {}
    }
