/*
 * Integer ids for two animation resources. The private constructor means the class only serves its
 * static fields.
 */
package com.project.citypickerlibrary;

public final class R$anim {
        public static int cp_push_bottom_in= 0x7f01001c;
        public static int cp_push_bottom_out= 0x7f01001d;
        private R$anim() {}
    }
