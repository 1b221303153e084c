/*
 * Integer ids for the styleable attributes that set the look of the city picker. The attributes
 * cover the cancel text, the empty state, grid items, the index bar, list items, the overlay, the
 * search box and section headers. The fields are public, static and not final, so code reads
 * whatever value they hold at run time. The private constructor keeps the class from being
 * instantiated.
 */
package com.project.citypickerlibrary;

public final class R$attr {
        /**
         * The cancel button attributes come first, then the empty-state icon size and text, then
         * grid item background and spacing.
         */
        public static int cpCancelTextColor= 0x7f0401aa;
        public static int cpCancelTextSize= 0x7f0401ab;
        public static int cpClearTextIcon= 0x7f0401ac;
        public static int cpEmptyIcon= 0x7f0401ad;
        public static int cpEmptyIconHeight= 0x7f0401ae;
        public static int cpEmptyIconWidth= 0x7f0401af;
        public static int cpEmptyText= 0x7f0401b0;
        public static int cpEmptyTextColor= 0x7f0401b1;
        public static int cpEmptyTextSize= 0x7f0401b2;
        public static int cpGridItemBackground= 0x7f0401b3;
        public static int cpGridItemSpace= 0x7f0401b4;
        /**
         * The index bar, list item, overlay, search and section groups each set their own text
         * color or size, and some also set height, width or background.
         */
        public static int cpIndexBarNormalTextColor= 0x7f0401b5;
        public static int cpIndexBarSelectedTextColor= 0x7f0401b6;
        public static int cpIndexBarTextSize= 0x7f0401b7;
        public static int cpListItemHeight= 0x7f0401b8;
        public static int cpListItemTextColor= 0x7f0401b9;
        public static int cpListItemTextSize= 0x7f0401ba;
        public static int cpOverlayBackground= 0x7f0401bb;
        public static int cpOverlayHeight= 0x7f0401bc;
        public static int cpOverlayTextColor= 0x7f0401bd;
        public static int cpOverlayTextSize= 0x7f0401be;
        public static int cpOverlayWidth= 0x7f0401bf;
        public static int cpSearchCursorDrawable= 0x7f0401c0;
        public static int cpSearchHintText= 0x7f0401c1;
        public static int cpSearchHintTextColor= 0x7f0401c2;
        public static int cpSearchTextColor= 0x7f0401c3;
        public static int cpSearchTextSize= 0x7f0401c4;
        public static int cpSectionBackground= 0x7f0401c5;
        public static int cpSectionHeight= 0x7f0401c6;
        public static int cpSectionTextColor= 0x7f0401c7;
        public static int cpSectionTextSize= 0x7f0401c8;
        private R$attr() {}
    }
