/*
 * Holds integer identifiers for drawable resources as public static final int fields, so code can
 * refer to each drawable by a field name instead of a literal number. The class is final and
 * cannot be instantiated, so it is only read through its static fields. Most fields get their
 * value inline and are compile-time constants. Seven fields are declared blank and assigned in the
 * static initializer at the end. Fields are listed in alphabetical order, and their values rise in
 * that same order.
 */
package com.google.android.material;

/** Drawables resource definitions. */
public final class R$drawable {

  /**
   * The hex values are in ascending order alongside the alphabetical names, and no two fields
   * share a value. A new entry should keep both orders and must not reuse a value already listed.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000b;

  public static final int abc_action_bar_item_background_material = 0x7f08000c;

  public static final int abc_btn_borderless_material = 0x7f08000d;

  public static final int abc_btn_check_material = 0x7f08000e;

  public static final int abc_btn_check_material_anim = 0x7f08000f;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080010;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080011;

  public static final int abc_btn_colored_material = 0x7f080012;

  public static final int abc_btn_default_mtrl_shape = 0x7f080013;

  public static final int abc_btn_radio_material = 0x7f080014;

  public static final int abc_btn_radio_material_anim = 0x7f080015;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080016;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080017;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080018;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080019;

  public static final int abc_cab_background_internal_bg = 0x7f08001a;

  public static final int abc_cab_background_top_material = 0x7f08001b;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001c;

  public static final int abc_control_background_material = 0x7f08001d;

  public static final int abc_dialog_material_background = 0x7f08001e;

  public static final int abc_edit_text_material = 0x7f08001f;

  public static final int abc_ic_ab_back_material = 0x7f080020;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080021;

  public static final int abc_ic_clear_material = 0x7f080022;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_go_search_api_material = 0x7f080024;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080025;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_menu_overflow_material = 0x7f080027;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080028;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080029;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002a;

  public static final int abc_ic_search_api_material = 0x7f08002b;

  public static final int abc_ic_voice_search_api_material = 0x7f08002c;

  public static final int abc_item_background_holo_dark = 0x7f08002d;

  public static final int abc_item_background_holo_light = 0x7f08002e;

  public static final int abc_list_divider_material = 0x7f08002f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080030;

  public static final int abc_list_focused_holo = 0x7f080031;

  public static final int abc_list_longpressed_holo = 0x7f080032;

  public static final int abc_list_pressed_holo_dark = 0x7f080033;

  public static final int abc_list_pressed_holo_light = 0x7f080034;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080038;

  public static final int abc_list_selector_holo_dark = 0x7f080039;

  public static final int abc_list_selector_holo_light = 0x7f08003a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003c;

  public static final int abc_ratingbar_indicator_material = 0x7f08003d;

  public static final int abc_ratingbar_material = 0x7f08003e;

  public static final int abc_ratingbar_small_material = 0x7f08003f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;

  public static final int abc_seekbar_thumb_material = 0x7f080045;

  public static final int abc_seekbar_tick_mark_material = 0x7f080046;

  public static final int abc_seekbar_track_material = 0x7f080047;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;

  public static final int abc_spinner_textfield_background_material = 0x7f080049;

  /**
   * The value here skips two numbers after the previous field, so neighbouring fields are not
   * always consecutive. Code must select a drawable by its field, never by adding an offset to
   * another field's value.
   */
  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_search_material = 0x7f080058;

  public static final int abc_vector_test = 0x7f080059;

  /**
   * These two names form a pair, but their values are kept as two separate fields; neither is
   * computed from the other.
   */
  public static final int avd_hide_password = 0x7f08005f;

  public static final int avd_show_password = 0x7f080060;

  /**
   * A larger jump in value starts here; the gap holds no fields in this class, so nothing between
   * these numbers can be referenced through it.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080148;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080149;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08014a;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08014b;

  public static final int btn_radio_off_mtrl = 0x7f08014c;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08014d;

  public static final int btn_radio_on_mtrl = 0x7f08014e;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08014f;

  /**
   * Only five design fields appear here, and one of them is assigned later in the static block.
   * Its value still fits the ascending sequence between its two neighbours.
   */
  public static final int design_fab_background = 0x7f080153;

  public static final int design_ic_visibility = 0x7f080154;

  public static final int design_ic_visibility_off = 0x7f080155;

  /**
   * This field is declared blank, so it is not a compile-time constant. Java rejects it as a
   * switch case label or an annotation element value, while the inline fields around it are
   * accepted there.
   */
  public static final int design_password_eye;

  public static final int design_snackbar_background = 0x7f080157;

  public static final int ic_clock_black_24dp = 0x7f0801a8;

  public static final int ic_keyboard_black_24dp = 0x7f0801d9;

  /**
   * The four checked and chip icons have consecutive values in the same order as their names.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0801fb;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801fc;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801fd;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801fe;

  public static final int material_cursor_drawable = 0x7f080285;

  /**
   * This field is blank like the one above and gets its value in the static block. Its value falls
   * between the two neighbouring inline fields.
   */
  public static final int material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = 0x7f080287;

  /**
   * Same as above: this field is assigned in the static block, so callers read it at run time and
   * the compiler does not copy its value into their code.
   */
  public static final int material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080289;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08028a;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08028b;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08028c;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08028d;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08028e;

  public static final int mtrl_dialog_background = 0x7f0802b2;

  /**
   * This value belongs in the gap between mtrl_dialog_background and mtrl_ic_arrow_drop_down,
   * which keeps the ordering intact.
   */
  public static final int mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802b4;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802b5;

  /**
   * Assigned in the static block; the fields around it keep their inline values.
   */
  public static final int mtrl_ic_cancel;

  public static final int mtrl_ic_error = 0x7f0802b7;

  /**
   * This is also a blank final; its value sits between mtrl_ic_error and
   * mtrl_popupmenu_background.
   */
  public static final int mtrl_navigation_bar_item_background;

  public static final int mtrl_popupmenu_background = 0x7f0802b9;

  public static final int mtrl_popupmenu_background_dark = 0x7f0802ba;

  public static final int mtrl_tabs_default_indicator = 0x7f0802bb;

  /**
   * This is the last of the seven fields assigned in the static block, so it follows the same
   * rules as the others.
   */
  public static final int navigation_empty_icon;

  /**
   * The notification fields use consecutive values in name order.
   */
  public static final int notification_action_background = 0x7f0802bf;

  public static final int notification_bg = 0x7f0802c0;

  public static final int notification_bg_low = 0x7f0802c1;

  public static final int notification_bg_low_normal = 0x7f0802c2;

  public static final int notification_bg_low_pressed = 0x7f0802c3;

  public static final int notification_bg_normal = 0x7f0802c4;

  public static final int notification_bg_normal_pressed = 0x7f0802c5;

  public static final int notification_icon_background = 0x7f0802c6;

  public static final int notification_template_icon_bg = 0x7f0802c7;

  public static final int notification_template_icon_low_bg = 0x7f0802c8;

  public static final int notification_tile_bg = 0x7f0802c9;

  public static final int notify_panel_notification_icon_bg = 0x7f0802ca;

  /**
   * The jump before this value means there is a range of numbers that no field in this class uses.
   */
  public static final int test_custom_background = 0x7f08037c;

  public static final int tooltip_frame_dark = 0x7f080384;

  public static final int tooltip_frame_light = 0x7f080385;

  // Assigned here rather than inline, so these are not compile-time constants.
  static {
    // Java requires each blank static final to be assigned exactly once, in this initializer,
    // before the class is ready for use. Leaving one out, or assigning one twice, is a compile
    // error. The values run in ascending order, matching the order of the declarations above.
    design_password_eye = 0x7f080156;
    material_ic_calendar_black_24dp = 0x7f080286;
    material_ic_edit_black_24dp = 0x7f080288;
    mtrl_dropdown_arrow = 0x7f0802b3;
    mtrl_ic_cancel = 0x7f0802b6;
    mtrl_navigation_bar_item_background = 0x7f0802b8;
    navigation_empty_icon = 0x7f0802bc;
  }

  /**
   * This private constructor is the only one the class has. Code elsewhere cannot create an
   * instance, so the class is used only through its static fields.
   */
  private R$drawable() {}
}
