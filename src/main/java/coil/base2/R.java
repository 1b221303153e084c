package coil.base2;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int font = 2130969225;
        public static int fontProviderAuthority = 2130969227;
        public static int fontProviderCerts = 2130969228;
        public static int fontProviderFetchStrategy = 2130969229;
        public static int fontProviderFetchTimeout = 2130969230;
        public static int fontProviderPackage = 2130969231;
        public static int fontProviderQuery = 2130969232;
        public static int fontStyle = 2130969234;
        public static int fontWeight = 2130969236;
    }

    public static final class bool {
        private bool() {}

        public static int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static int notification_action_color_filter = 2131100668;
        public static int notification_icon_bg_color = 2131100669;
        public static int notification_material_background_media_default_color = 2131100670;
        public static int primary_text_default_material_dark = 2131100679;
        public static int ripple_material_light = 2131100687;
        public static int secondary_text_default_material_dark = 2131100688;
        public static int secondary_text_default_material_light = 2131100689;
    }

    public static final class dimen {
        private dimen() {}

        public static int compat_button_inset_horizontal_material = 2131165286;
        public static int compat_button_inset_vertical_material = 2131165287;
        public static int compat_button_padding_horizontal_material = 2131165288;
        public static int compat_button_padding_vertical_material = 2131165289;
        public static int compat_control_corner_material = 2131165290;
        public static int notification_action_icon_size = 2131166071;
        public static int notification_action_text_size = 2131166072;
        public static int notification_big_circle_margin = 2131166073;
        public static int notification_content_margin_start = 2131166074;
        public static int notification_large_icon_height = 2131166075;
        public static int notification_large_icon_width = 2131166076;
        public static int notification_main_column_padding_top = 2131166077;
        public static int notification_media_narrow_margin = 2131166078;
        public static int notification_right_icon_size = 2131166079;
        public static int notification_right_side_padding_top = 2131166080;
        public static int notification_small_icon_background_padding = 2131166081;
        public static int notification_small_icon_size_as_large = 2131166082;
        public static int notification_subtext_size = 2131166083;
        public static int notification_top_pad = 2131166084;
        public static int notification_top_pad_large_text = 2131166085;
    }

    public static final class drawable {
        private drawable() {}

        public static int notification_action_background = 2131231211;
        public static int notification_bg = 2131231212;
        public static int notification_bg_low = 2131231213;
        public static int notification_bg_low_normal = 2131231214;
        public static int notification_bg_low_pressed = 2131231215;
        public static int notification_bg_normal = 2131231216;
        public static int notification_bg_normal_pressed = 2131231217;
        public static int notification_icon_background = 2131231218;
        public static int notification_template_icon_bg = 2131231220;
        public static int notification_template_icon_low_bg = 2131231221;
        public static int notification_tile_bg = 2131231222;
        public static int notify_panel_notification_icon_bg = 2131231223;
    }

    public static final class id {
        private id() {}

        public static int action0 = 2131296317;
        public static int action_container = 2131296330;
        public static int action_divider = 2131296332;
        public static int action_image = 2131296333;
        public static int action_text = 2131296340;
        public static int actions = 2131296341;
        public static int async = 2131296417;
        public static int blocking = 2131296445;
        public static int cancel_action = 2131296474;
        public static int chronometer = 2131296536;
        public static int end_padder = 2131296705;
        public static int forever = 2131296850;
        public static int icon = 2131296898;
        public static int icon_group = 2131296900;
        public static int info = 2131296917;
        public static int italic = 2131296951;
        public static int line1 = 2131297008;
        public static int line3 = 2131297009;
        public static int media_actions = 2131297090;
        public static int normal = 2131297199;
        public static int notification_background = 2131297201;
        public static int notification_main_column = 2131297202;
        public static int notification_main_column_container = 2131297203;
        public static int right_icon = 2131297350;
        public static int right_side = 2131297351;
        public static int rootlayout = 2131297363;
        public static int status_bar_latest_event_content = 2131297543;
        public static int text = 2131297582;
        public static int text2 = 2131297583;
        public static int time = 2131297613;
        public static int title = 2131297620;
        public static int webview = 2131297824;
    }

    public static final class integer {
        private integer() {}

        public static int cancel_button_image_alpha = 2131361796;
        public static int status_bar_notification_info_maxnum = 2131361864;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_web_view = 2131493036;
        public static int notification_action = 2131493128;
        public static int notification_action_tombstone = 2131493129;
        public static int notification_media_action = 2131493130;
        public static int notification_media_cancel_action = 2131493131;
        public static int notification_template_big_media = 2131493132;
        public static int notification_template_big_media_custom = 2131493133;
        public static int notification_template_big_media_narrow = 2131493134;
        public static int notification_template_big_media_narrow_custom = 2131493135;
        public static int notification_template_custom_big = 2131493136;
        public static int notification_template_icon_group = 2131493137;
        public static int notification_template_lines_media = 2131493138;
        public static int notification_template_media = 2131493139;
        public static int notification_template_media_custom = 2131493140;
        public static int notification_template_part_chronometer = 2131493141;
        public static int notification_template_part_time = 2131493142;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131951700;
        public static int hello_blank_fragment = 2131952024;
        public static int status_bar_notification_info_overflow = 2131952423;
    }

    public static final class style {
        private style() {}

        public static int TextAppearance_Compat_Notification = 2132017664;
        public static int TextAppearance_Compat_Notification_Info = 2132017665;
        public static int TextAppearance_Compat_Notification_Info_Media = 2132017666;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017667;
        public static int TextAppearance_Compat_Notification_Line2_Media = 2132017668;
        public static int TextAppearance_Compat_Notification_Media = 2132017669;
        public static int TextAppearance_Compat_Notification_Time = 2132017670;
        public static int TextAppearance_Compat_Notification_Time_Media = 2132017671;
        public static int TextAppearance_Compat_Notification_Title = 2132017672;
        public static int TextAppearance_Compat_Notification_Title_Media = 2132017673;
        public static int Widget_Compat_NotificationActionContainer = 2132018066;
        public static int Widget_Compat_NotificationActionText = 2132018067;
        public static int auth_dialog = 2132018383;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] FontFamily = {2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233};
        public static int FontFamilyFont_android_font = 0;//0x0;
        public static int FontFamilyFont_android_fontStyle = 2;//0x2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;//0x4;
        public static int FontFamilyFont_android_fontWeight = 1;//0x1;
        public static int FontFamilyFont_android_ttcIndex = 3;//0x3;
        public static int FontFamilyFont_font = 5;//0x5;
        public static int FontFamilyFont_fontStyle = 6;//0x6;
        public static int FontFamilyFont_fontVariationSettings = 7;//0x7;
        public static int FontFamilyFont_fontWeight = 8;//0x8;
        public static int FontFamilyFont_ttcIndex = 9;//0x9;
        public static int FontFamily_fontProviderAuthority = 0;//0x0;
        public static int FontFamily_fontProviderCerts = 1;//0x1;
        public static int FontFamily_fontProviderFetchStrategy = 2;//0x2;
        public static int FontFamily_fontProviderFetchTimeout = 3;//0x3;
        public static int FontFamily_fontProviderPackage = 4;//0x4;
        public static int FontFamily_fontProviderQuery = 5;//0x5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;//0x6;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095,
                16844143, 16844144, 2130969225, 2130969234, 2130969235, 2130969236, 2130970190};
    }
}
