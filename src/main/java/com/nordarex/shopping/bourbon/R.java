package com.nordarex.shopping.bourbon;

public final class R {
    private R() {
    }

    public static final class color {

        public static int colorPrimary = 2131034166;

        public static int colorPrimaryDark = 2131034167;

        public static int iconBackground = 2131034260;

        public static int splashscreen_background = 2131034936;

        private color() {
        }
    }

    public static final class drawable {

        public static int ic_launcher_background = 2131165418;

        public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131165496;

        public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131165497;

        public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131165498;

        public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131165499;

        public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131165500;

        public static int rn_edit_text_material = 2131165518;

        public static int splashscreen_logo = 2131165524;

        public static int src_assets_images_arrow = 2131165525;

        public static int src_assets_images_bourbon_logo = 2131165526;

        public static int src_assets_images_bourbonteatrosretangulos = 2131165527;

        public static int src_assets_images_bourbonwhite_logo = 2131165528;

        public static int src_assets_images_google_maps = 2131165529;

        public static int src_assets_images_image_default = 2131165530;

        public static int src_assets_images_ios_maps = 2131165531;

        public static int src_assets_images_logogrupozaffari = 2131165532;

        public static int src_assets_images_onboarding1 = 2131165533;

        public static int src_assets_images_onboarding2 = 2131165534;

        public static int src_assets_images_onboarding3 = 2131165535;

        public static int src_assets_images_uber = 2131165536;

        public static int src_assets_images_waze = 2131165537;

        private drawable() {
        }
    }

    public static final class integer {

        public static int react_native_dev_server_port = 2131296324;

        private integer() {
        }
    }

    public static final class mipmap {

        public static int ic_launcher = 2131623936;

        public static int ic_launcher_foreground = 2131623937;

        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class raw {

        public static int keep = 2131755023;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 2131755024;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 2131755025;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons = 2131755026;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 2131755027;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome = 2131755028;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands = 2131755029;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 2131755030;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid = 2131755031;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands = 2131755032;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 2131755033;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid = 2131755034;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto = 2131755035;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation = 2131755036;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 2131755037;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 2131755038;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 2131755039;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 2131755040;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons = 2131755041;

        public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial = 2131755042;

        private raw() {
        }
    }

    public static final class string {

        public static int app_name = 2131820573;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820624;

        public static int com_google_firebase_crashlytics_version_control_info = 2131820625;

        public static int default_web_client_id = 2131820646;

        public static int expo_splash_screen_resize_mode = 2131820650;

        public static int expo_splash_screen_status_bar_translucent = 2131820651;

        public static int gcm_defaultSenderId = 2131820754;

        public static int google_api_key = 2131820755;

        public static int google_app_id = 2131820756;

        public static int google_crash_reporting_api_key = 2131820757;

        public static int google_storage_bucket = 2131820758;

        public static int project_id = 2131820886;

        public static int react_native_dev_server_ip = 2131820888;

        private string() {
        }
    }

    public static final class style {

        public static int AppTheme = 2131886096;

        public static int Theme_App_SplashScreen = 2131886650;

        private style() {
        }
    }
}
