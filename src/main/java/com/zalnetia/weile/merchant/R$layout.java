/*
 * Holds the integer resource IDs of the app's layout XML resources. Code passes these IDs to calls
 * such as Activity.setContentView or LayoutInflater.inflate, which look them up in the packaged
 * resource table. Each field is a static final int set from a literal, so javac copies the number
 * into every class that reads it, and those classes keep the old number unless they are recompiled
 * too. The values run without gaps from 2130903040 to 2130903246, one per field, in the character
 * order of the field names. The class holds no state and no behaviour.
 */
package com.zalnetia.weile.merchant;

/**
 * Only static constants are declared, so callers read them as R$layout.name without an instance,
 * and final rules out subclasses.
 */
public final class R$layout {
    /**
     * Lowest layout ID. Each later field equals this value plus its zero-based position in the
     * sorted name list; for example, abc_action_menu_item_layout is 2130903040 + 3 = 2130903043.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_material = 2130903049;
    public static final int abc_dialog_title_material = 2130903050;
    public static final int abc_expanded_menu_layout = 2130903051;
    /**
     * These four abc_list_menu_item_ names share a prefix and differ only after it, so they take
     * the consecutive IDs 2130903052 to 2130903055 in the order checkbox, icon, layout, radio.
     */
    public static final int abc_list_menu_item_checkbox = 2130903052;
    public static final int abc_list_menu_item_icon = 2130903053;
    public static final int abc_list_menu_item_layout = 2130903054;
    public static final int abc_list_menu_item_radio = 2130903055;
    public static final int abc_popup_menu_item_layout = 2130903056;
    public static final int abc_screen_content_include = 2130903057;
    public static final int abc_screen_simple = 2130903058;
    public static final int abc_screen_simple_overlay_action_mode = 2130903059;
    public static final int abc_screen_toolbar = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    public static final int abc_select_dialog_material = 2130903063;
    public static final int abc_simple_dropdown_hint = 2130903064;
    /**
     * Names are compared character by character. abc_simple_dropdown_hint (2130903064) sorts
     * before about_activity (2130903065) because at the third character 'c' is lower than 'o'.
     */
    public static final int about_activity = 2130903065;
    public static final int account_setting_info = 2130903066;
    public static final int account_withdrawal = 2130903067;
    public static final int actionsheet = 2130903068;
    public static final int actionsheet_time = 2130903069;
    /**
     * actionsheet_time (2130903069) comes just before this field (2130903070) because after the
     * shared "acti", 'o' sorts below 'v'.
     */
    public static final int activity_account_info = 2130903070;
    public static final int activity_account_setting = 2130903071;
    public static final int activity_back_order_reason = 2130903072;
    public static final int activity_cancel_order = 2130903073;
    public static final int activity_card_coupon_merge = 2130903074;
    public static final int activity_card_protocol = 2130903075;
    public static final int activity_card_vip_merge = 2130903076;
    public static final int activity_card_voucher_merge = 2130903077;
    public static final int activity_card_voucher_select_preferential_type_detail = 2130903078;
    public static final int activity_card_voucher_select_preferential_type_list = 2130903079;
    public static final int activity_card_voucher_select_receive_number = 2130903080;
    public static final int activity_card_voucher_select_use_time = 2130903081;
    public static final int activity_enter_description = 2130903082;
    public static final int activity_finish_enter = 2130903083;
    public static final int activity_image_gallery = 2130903084;
    public static final int activity_image_info_editor = 2130903085;
    public static final int activity_image_info_select = 2130903086;
    public static final int activity_main = 2130903087;
    public static final int activity_multi_input = 2130903088;
    public static final int activity_shop_category_select = 2130903089;
    public static final int activity_shop_description = 2130903090;
    public static final int activity_test_as_home = 2130903091;
    /**
     * Last of the 23 activity_ names, which cover 2130903070 through 2130903092. The adapter_
     * names follow because at the second character 'd' is higher than 'c'.
     */
    public static final int activity_verify_card_ticket_list = 2130903092;
    public static final int adapter_le_shop_all_categorys_child = 2130903093;
    public static final int adapter_le_shop_all_categorys_parent = 2130903094;
    public static final int adapter_le_shop_child_grid_item = 2130903095;
    public static final int add_storeinfo = 2130903096;
    public static final int adjustment_level = 2130903097;
    public static final int adjustment_level_item = 2130903098;
    public static final int bar_code_scan_results = 2130903099;
    public static final int boss_unipay_alert_havebtn = 2130903100;
    public static final int cancel_trading = 2130903101;
    public static final int capture_result = 2130903102;
    public static final int card_body = 2130903103;
    public static final int card_ticket_empty_view_verify = 2130903104;
    public static final int card_ticket_manage_list = 2130903105;
    public static final int card_ticket_manage_lists = 2130903106;
    public static final int card_ticket_verify_finish_item = 2130903107;
    public static final int card_ticket_verify_item = 2130903108;
    public static final int cardlevel = 2130903109;
    public static final int cardlevellist_item = 2130903110;
    public static final int cardlevelname = 2130903111;
    public static final int cardpopwindow = 2130903112;
    public static final int cardrecharge_item = 2130903113;
    public static final int cardrechargedialog = 2130903114;
    public static final int cardrechargelist = 2130903115;
    public static final int change_sale_count = 2130903116;
    public static final int change_time_dialog = 2130903117;
    public static final int check_card_detail = 2130903118;
    public static final int check_vouchers = 2130903119;
    public static final int consumption_details = 2130903120;
    public static final int coupons_card_detail = 2130903121;
    public static final int cuide_page_activity = 2130903122;
    public static final int dialog_alert = 2130903123;
    public static final int dialog_ok_cancel = 2130903124;
    public static final int dialog_ok_menmbercheck = 2130903125;
    public static final int dialog_ok_storemessage = 2130903126;
    public static final int dialog_two_dimension_code = 2130903127;
    public static final int draw_money_detail = 2130903128;
    public static final int drawal_money_list = 2130903129;
    public static final int error_correction_layout = 2130903130;
    /**
     * The five fragment_card_voucher_type_ variants sit together at 2130903131 to 2130903135,
     * ordered by the text after that prefix: enough_discount, enough_minus, right_discount,
     * right_minus, sales_promotion.
     */
    public static final int fragment_card_voucher_type_enough_discount = 2130903131;
    public static final int fragment_card_voucher_type_enough_minus = 2130903132;
    public static final int fragment_card_voucher_type_right_discount = 2130903133;
    public static final int fragment_card_voucher_type_right_minus = 2130903134;
    public static final int fragment_card_voucher_type_sales_promotion = 2130903135;
    public static final int gallery_image_pager = 2130903136;
    public static final int getui_notification = 2130903137;
    public static final int givepresent = 2130903138;
    public static final int goto_website_activity = 2130903139;
    public static final int graphic_detail_item = 2130903140;
    public static final int guide_activity = 2130903141;
    /**
     * A name that is a prefix of another sorts first, so head gets 2130903142 and header gets
     * 2130903143. The same rule puts layout (2130903153) just before layout_basepickerview
     * (2130903154).
     */
    public static final int head = 2130903142;
    public static final int header = 2130903143;
    public static final int header_card_ticket_manage_list = 2130903144;
    public static final int help_content = 2130903145;
    public static final int help_main = 2130903146;
    /**
     * The name id_card_info also appears in R$string with the unrelated value 2131165221. The two
     * numbers are not interchangeable, so the field must come from the class that matches the
     * resource type the call expects.
     */
    public static final int id_card_info = 2130903147;
    public static final int image_detail = 2130903148;
    public static final int image_fragment = 2130903149;
    public static final int include_dialog_simplelist = 2130903150;
    /**
     * Sorting uses the whole name from its first character, so names that share "pickerview" are
     * spread apart: include_pickerview_topbar is 2130903151, layout_basepickerview is 2130903154,
     * and pickerview_options is 2130903200.
     */
    public static final int include_pickerview_topbar = 2130903151;
    public static final int increment_popup_dialog = 2130903152;
    public static final int layout = 2130903153;
    public static final int layout_basepickerview = 2130903154;
    public static final int list_item = 2130903155;
    public static final int list_item_image_info_selected = 2130903156;
    public static final int list_item_select_preferential_type_list = 2130903157;
    public static final int login = 2130903158;
    public static final int login_check_dialog = 2130903159;
    public static final int logo = 2130903160;
    public static final int main = 2130903161;
    public static final int management_goods_activity = 2130903162;
    public static final int manager_goods_item = 2130903163;
    public static final int manager_search_empty_layout = 2130903164;
    public static final int managerment_search = 2130903165;
    public static final int mangement_categer_item = 2130903166;
    public static final int mangement_categer_popu_layout = 2130903167;
    public static final int member_consumption_record_item = 2130903168;
    public static final int member_detail = 2130903169;
    public static final int member_detail_pop = 2130903170;
    public static final int member_list_activity = 2130903171;
    public static final int member_recharge_record_item = 2130903172;
    public static final int member_search = 2130903173;
    public static final int membercard_list_item = 2130903174;
    public static final int membercardinfo = 2130903175;
    public static final int membercardrecord_content = 2130903176;
    public static final int membercardrecord_content_item = 2130903177;
    public static final int memberdetail_body = 2130903178;
    public static final int membership_card_detail = 2130903179;
    public static final int menu_detail_activity = 2130903180;
    public static final int menu_detail_item = 2130903181;
    public static final int menu_foot_view = 2130903182;
    public static final int menu_title = 2130903183;
    public static final int menu_transaction = 2130903184;
    public static final int menu_transaction_item = 2130903185;
    public static final int merhchant_menu_goods_detail = 2130903186;
    public static final int merhchant_menu_goods_edit = 2130903187;
    public static final int message_content = 2130903188;
    public static final int message_content_item = 2130903189;
    public static final int message_set = 2130903190;
    public static final int messagebox_list = 2130903191;
    public static final int messagebox_listitem = 2130903192;
    public static final int messagebox_main = 2130903193;
    public static final int messagebox_nodata = 2130903194;
    public static final int more_activity = 2130903195;
    public static final int mymember_list = 2130903196;
    public static final int notification_inc = 2130903197;
    public static final int order_empty_view = 2130903198;
    public static final int other_qualification = 2130903199;
    public static final int pickerview_options = 2130903200;
    public static final int pickerview_time = 2130903201;
    public static final int pop_account_group = 2130903202;
    public static final int pop_search_type = 2130903203;
    public static final int preview_picture = 2130903204;
    public static final int problem_feedback = 2130903205;
    /**
     * The horizontal and vertical variants differ only in their last word, so they take
     * neighbouring IDs, 2130903206 and 2130903207.
     */
    public static final int pull_to_refresh_header_horizontal = 2130903206;
    public static final int pull_to_refresh_header_vertical = 2130903207;
    public static final int qr_code_activity = 2130903208;
    public static final int readme_dialog = 2130903209;
    public static final int rectify_card_dialog = 2130903210;
    public static final int scan_results_activity = 2130903211;
    public static final int search_friends = 2130903212;
    public static final int search_memners = 2130903213;
    public static final int search_text = 2130903214;
    /**
     * The three select_dialog_ names take 2130903215 to 2130903217 in the order item, multichoice,
     * singlechoice, which follows their first differing letter.
     */
    public static final int select_dialog_item_material = 2130903215;
    public static final int select_dialog_multichoice_material = 2130903216;
    public static final int select_dialog_singlechoice_material = 2130903217;
    public static final int setuplevelcondition = 2130903218;
    public static final int shop_image_layout = 2130903219;
    public static final int shop_introduction_activity = 2130903220;
    public static final int spinner_textview = 2130903221;
    public static final int spinner_textview_item = 2130903222;
    public static final int support_simple_spinner_dropdown_item = 2130903223;
    public static final int swipeback_layout = 2130903224;
    public static final int ticket_card_empty_view = 2130903225;
    public static final int trading_password_setting = 2130903226;
    public static final int trading_resultes = 2130903227;
    public static final int transaction_details = 2130903228;
    public static final int transaction_records = 2130903229;
    public static final int transaction_records_item = 2130903230;
    public static final int transaction_success = 2130903231;
    public static final int update = 2130903232;
    public static final int use_guide_page_menu = 2130903233;
    public static final int usecoupon_list_item = 2130903234;
    public static final int view_address_select = 2130903235;
    public static final int view_custom = 2130903236;
    public static final int vouchers_card_detail = 2130903237;
    public static final int weile_dialog_actionsheet = 2130903238;
    public static final int weile_dialog_actionsheet_item = 2130903239;
    public static final int weile_loading_layout = 2130903240;
    public static final int withdrawal_activity = 2130903241;
    public static final int withdrawal_entrance_activity = 2130903242;
    public static final int withdrawal_recorder_item = 2130903243;
    public static final int wl_merchant = 2130903244;
    public static final int xlistview_footer = 2130903245;
    /**
     * Highest layout ID. 2130903246 − 2130903040 = 206, so the class holds 207 layout IDs. Because
     * the run has no gaps, a new name that sorts between two existing ones can only get a number
     * if every later value moves up. A number stored outside the app would then point at a
     * different layout.
     */
    public static final int xlistview_header = 2130903246;

    /**
     * Public no-argument constructor. An instance has no fields of its own, so creating one gives
     * nothing beyond what the static fields already provide.
     */
    public R$layout() {
    }
}
