/*
 * Integer ids for the picker's text strings: the cancel label, the locating and locate-failed
 * messages, the no-result message and the search hint.
 */
package com.project.citypickerlibrary;

public final class R$string {
        public static int app_name= 0x7f130054;
        public static int cp_cancel= 0x7f1300d1;
        public static int cp_locate_failed= 0x7f1300d2;
        public static int cp_locating= 0x7f1300d3;
        public static int cp_no_result= 0x7f1300d4;
        public static int cp_search_hint_text= 0x7f1300d5;
        private R$string() {}
    }
