/*
 * Holds the integer IDs of the app's string resources. Code passes them to calls such as
 * Context.getString or TextView.setText(int) to get the text for the current configuration. Each
 * field is a compile-time constant that javac copies into every class that reads it. The 82 values
 * fill 2131165184 through 2131165265 with no gaps, but they do not form one sorted run: thirteen
 * abc_ names hold the lowest numbers, and every other name follows from 2131165197 in character
 * order.
 */
package com.zalnetia.weile.merchant;

public final class R$string {
    /**
     * Start of the second run. Uppercase letters have lower character codes than lowercase ones,
     * so CaptureLoadImageFail (2131165197) through System_Error (2131165209) come before any
     * lowercase name in this run.
     */
    public static final int CaptureLoadImageFail = 2131165197;
    public static final int CaptureNoData = 2131165198;
    public static final int CaptureResultTitle = 2131165199;
    public static final int CaptureTitle = 2131165200;
    public static final int NetCnnectionException = 2131165201;
    public static final int NetworkAnomaly = 2131165202;
    public static final int NoNetworkConnection = 2131165203;
    /**
     * Not_Found (2131165204) follows NoNetworkConnection (2131165203) because at the third
     * character 't' has a higher code than 'N'.
     */
    public static final int Not_Found = 2131165204;
    public static final int OtrerException = 2131165205;
    public static final int Pag_Does_Not_Exist = 2131165206;
    public static final int RequestFailed = 2131165207;
    public static final int RequestSuccess = 2131165208;
    public static final int System_Error = 2131165209;
    /**
     * Lowest string ID, 2131165184. This field and the next twelve abc_ entries, through
     * abc_shareactionprovider_share_with_application (2131165196), form their own sorted block, so
     * the order of fields in this class does not match their numeric order.
     */
    public static final int abc_action_bar_home_description = 2131165184;
    /**
     * Its name only adds _format to the field above, yet this ID is 2131165210, 26 higher. It
     * belongs to the second run and sits right after System_Error (2131165209).
     */
    public static final int abc_action_bar_home_description_format = 2131165210;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165211;
    public static final int abc_action_bar_up_description = 2131165185;
    public static final int abc_action_menu_overflow_description = 2131165186;
    public static final int abc_action_mode_done = 2131165187;
    public static final int abc_activity_chooser_view_see_all = 2131165188;
    /**
     * '_' has a lower code than 'c', so abc_activity_chooser_view_see_all (2131165188) comes
     * before abc_activitychooserview_choose_application (2131165189).
     */
    public static final int abc_activitychooserview_choose_application = 2131165189;
    public static final int abc_search_hint = 2131165212;
    public static final int abc_searchview_description_clear = 2131165190;
    public static final int abc_searchview_description_query = 2131165191;
    public static final int abc_searchview_description_search = 2131165192;
    public static final int abc_searchview_description_submit = 2131165193;
    public static final int abc_searchview_description_voice = 2131165194;
    public static final int abc_shareactionprovider_share_with = 2131165195;
    public static final int abc_shareactionprovider_share_with_application = 2131165196;
    public static final int abc_toolbar_collapse_description = 2131165213;
    /**
     * app_name is 2131165214. From here to the end, each field is one more than the field before
     * it, reaching 2131165265 after 51 steps.
     */
    public static final int app_name = 2131165214;
    public static final int cardCoupon_style_newerVip = 2131165215;
    public static final int cardCoupon_style_normal = 2131165216;
    public static final int common_network_refresh = 2131165217;
    public static final int hello_blank_fragment = 2131165218;
    public static final int home_page_number = 2131165219;
    public static final int home_page_total_money = 2131165220;
    public static final int id_card_info = 2131165221;
    public static final int loading_failed = 2131165222;
    public static final int loading_list_null = 2131165223;
    public static final int loading_text = 2131165224;
    public static final int number = 2131165225;
    public static final int overefresh_loading = 2131165226;
    public static final int overefresh_pulltorefresh = 2131165227;
    public static final int overefresh_releasetorefresh = 2131165228;
    public static final int overefresh_update = 2131165229;
    public static final int pickerview_cancel = 2131165230;
    public static final int pickerview_day = 2131165231;
    public static final int pickerview_hours = 2131165232;
    public static final int pickerview_minutes = 2131165233;
    public static final int pickerview_month = 2131165234;
    public static final int pickerview_seconds = 2131165235;
    public static final int pickerview_submit = 2131165236;
    public static final int pickerview_year = 2131165237;
    public static final int pull_to_refresh_footer_pull_label = 2131165238;
    public static final int pull_to_refresh_footer_refreshing_label = 2131165239;
    public static final int pull_to_refresh_footer_release_label = 2131165240;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131165241;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165242;
    public static final int pull_to_refresh_from_bottom_release_label = 2131165243;
    public static final int pull_to_refresh_pull_label = 2131165244;
    public static final int pull_to_refresh_refreshing_label = 2131165245;
    public static final int pull_to_refresh_release_label = 2131165246;
    public static final int register_name_digits = 2131165247;
    public static final int sound_text = 2131165248;
    public static final int title_activity_card_coupon_merge = 2131165249;
    public static final int title_activity_card_vip_merge = 2131165250;
    public static final int title_activity_card_voucher_merge = 2131165251;
    public static final int title_activity_card_voucher_select_preferential_type = 2131165252;
    public static final int title_activity_card_voucher_select_preferential_type_detail = 2131165253;
    public static final int title_activity_card_voucher_select_use_time = 2131165254;
    public static final int title_activity_image_gallery = 2131165255;
    public static final int title_activity_image_info_editor = 2131165256;
    public static final int title_activity_image_info_select = 2131165257;
    public static final int title_activity_multi_input = 2131165258;
    public static final int xlistview_footer_hint_normal = 2131165259;
    public static final int xlistview_footer_hint_ready = 2131165260;
    public static final int xlistview_footer_not_date = 2131165261;
    public static final int xlistview_header_hint_loading = 2131165262;
    public static final int xlistview_header_hint_normal = 2131165263;
    public static final int xlistview_header_hint_ready = 2131165264;
    public static final int xlistview_header_last_time = 2131165265;

    /**
     * Public no-argument constructor. All IDs are static, so an instance adds nothing.
     */
    public R$string() {
    }
}
