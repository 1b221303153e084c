/*
 * Integer ids for the app theme and for the picker's style, theme and animation styles.
 */
package com.project.citypickerlibrary;

public final class R$style {
        public static int AppTheme= 0x7f14000c;
        public static int CityPickerStyle= 0x7f140126;
        public static int DefaultCityPickerAnimation= 0x7f14012a;
        public static int DefaultCityPickerTheme= 0x7f14012b;
        private R$style() {}
    }
