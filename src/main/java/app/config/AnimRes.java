/*
 * Holds thirty integer identifiers as public static fields of an abstract holder, read as
 * AnimRes.name without creating an instance. The values run from 2130837504 to 2130837533, each
 * one greater than the field declared before it, so no value repeats.
 */
package app.config;

public abstract class AnimRes {
  /**
   * None of the fields is final, so a read is not a compile-time constant inlined into callers:
   * each access loads the current value, and any code can reassign it at run time.
   */
  public static int design_appbar_state_list_animator = 2130837504;

  public static int design_fab_hide_motion_spec = 2130837505;

  public static int design_fab_show_motion_spec = 2130837506;

  public static int fade_in = 2130837507;

  public static int fade_out = 2130837508;

  public static int fragment_close_enter = 2130837509;

  public static int fragment_close_exit = 2130837510;

  public static int fragment_fade_enter = 2130837511;

  public static int fragment_fade_exit = 2130837512;

  public static int fragment_open_enter = 2130837513;

  public static int fragment_open_exit = 2130837514;

  public static int linear_indeterminate_line1_head_interpolator = 2130837515;

  public static int linear_indeterminate_line1_tail_interpolator = 2130837516;

  public static int linear_indeterminate_line2_head_interpolator = 2130837517;

  public static int linear_indeterminate_line2_tail_interpolator = 2130837518;

  public static int mtrl_btn_state_list_anim = 2130837519;

  public static int mtrl_btn_unelevated_state_list_anim = 2130837520;

  public static int mtrl_card_state_list_anim = 2130837521;

  public static int mtrl_chip_state_list_anim = 2130837522;

  public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837523;

  public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837524;

  public static int mtrl_extended_fab_hide_motion_spec = 2130837525;

  public static int mtrl_extended_fab_show_motion_spec = 2130837526;

  public static int mtrl_extended_fab_state_list_animator = 2130837527;

  public static int mtrl_fab_hide_motion_spec = 2130837528;

  public static int mtrl_fab_show_motion_spec = 2130837529;

  public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837530;

  public static int mtrl_fab_transformation_sheet_expand_spec = 2130837531;

  /**
   * A field's offset from the first value gives its position: 2130837532 minus 2130837504 is 28,
   * so slide_down is the twenty-ninth field and slide_up the thirtieth.
   */
  public static int slide_down = 2130837532;

  public static int slide_up = 2130837533;
}
