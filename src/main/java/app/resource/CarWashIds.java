/*
 * Maps the car wash purchase screen's names onto generated view ids. Each field is a static final
 * int equal to the R.id of the same name, and the class holds no state.
 */
package app.resource;

import com.circlek.business.R;

/** View ids that the car wash purchase screen's bindings find their views by. */
public final class CarWashIds {
  /**
   * Field names copy the layout id names exactly. Renaming an id in a layout means renaming it
   * here as well, or this initialiser stops compiling.
   */
  public static final int main_top_spacer = R.id.main_top_spacer;
  public static final int main_frame_five = R.id.main_frame_five;
  public static final int main_header_text = R.id.main_header_text;
  public static final int start_wash_icon_image = R.id.start_wash_icon_image;
  public static final int start_wash_description_text = R.id.start_wash_description_text;
  public static final int start_wash_subtitle_text = R.id.start_wash_subtitle_text;
  public static final int start_wash_title_text = R.id.start_wash_title_text;
  public static final int fast_drive_info_message_text = R.id.fast_drive_info_message_text;
  public static final int fast_drive_info_title_text = R.id.fast_drive_info_title_text;
  public static final int fast_drive_info_animation_view = R.id.fast_drive_info_animation_view;
  public static final int authorization_root_layout = R.id.authorization_root_layout;
  public static final int authorization_subtitle_text = R.id.authorization_subtitle_text;
  public static final int authorization_icon_image = R.id.authorization_icon_image;
  public static final int authorization_title_text = R.id.authorization_title_text;
  public static final int authorization_confirm_button = R.id.authorization_confirm_button;
  public static final int authorization_container = R.id.authorization_container;
  public static final int start_wash_action_button = R.id.start_wash_action_button;
  public static final int start_wash_status_text = R.id.start_wash_status_text;
  public static final int info_item_label = R.id.info_item_label;
  public static final int info_item_description = R.id.info_item_description;
  public static final int wash_point_list = R.id.wash_point_list;
  public static final int wash_point_icon = R.id.wash_point_icon;
  public static final int wash_point_title = R.id.wash_point_title;
  public static final int wash_point_subtitle = R.id.wash_point_subtitle;
  public static final int wash_point_number = R.id.wash_point_number;

  /**
   * The private constructor prevents instances, so the class only holds constants.
   */
  private CarWashIds() {
  }
}
