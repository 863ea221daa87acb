/*
 * Holds one int constant per appcompat string name; as static final ints with literal
 * initializers, they are copied into the classes that read them at compile time.
 */
package android.support.v7.appcompat;

public final class R$string
{
  public static final int abc_action_bar_home_description = 2131165184;
  /**
   * Values do not follow field order: 2131165210 sits between 2131165184 above and 2131165185
   * below, so look up each constant by name, never by position.
   */
  public static final int abc_action_bar_home_description_format = 2131165210;
  public static final int abc_action_bar_home_subtitle_description_format = 2131165211;
  public static final int abc_action_bar_up_description = 2131165185;
  public static final int abc_action_menu_overflow_description = 2131165186;
  public static final int abc_action_mode_done = 2131165187;
  public static final int abc_activity_chooser_view_see_all = 2131165188;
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
}
