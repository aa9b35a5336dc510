/*
 * Maps string resource names to the integer identifiers that Android resource lookups accept, held
 * as public static final int fields of a class that cannot be instantiated. Callers read a field
 * and pass its value to an API that returns the text for the current configuration. Fields with an
 * initializer are compile-time constants that javac copies into the bytecode of every class that
 * reads them. The others are blank finals set once in the static block, so reads of those go
 * through this class after it initializes. No field changes after initialization.
 */
package com.google.android.material;

import androidx.annotation.StringRes;

/**
 * Being final, with only a private constructor, the class can be neither extended nor
 * instantiated, so it serves purely as a namespace for the constants below.
 */
public final class R$string {

    /**
     * The androidx StringRes annotation lets lint flag places where one of these ints is passed
     * where another kind of resource ID, or an arbitrary int, is expected. It has no effect at
     * runtime, and every field below carries it.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2131623936;

    @StringRes
    public static final int abc_action_bar_up_description = 2131623937;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2131623938;

    @StringRes
    public static final int abc_action_mode_done = 2131623939;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2131623940;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2131623941;

    @StringRes
    public static final int abc_capital_off = 2131623942;

    @StringRes
    public static final int abc_capital_on = 2131623943;

    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2131623944;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2131623945;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2131623946;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2131623947;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2131623948;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2131623949;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2131623950;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2131623951;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2131623952;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2131623953;

    @StringRes
    public static final int abc_search_hint = 2131623954;

    @StringRes
    public static final int abc_searchview_description_clear = 2131623955;

    @StringRes
    public static final int abc_searchview_description_query = 2131623956;

    @StringRes
    public static final int abc_searchview_description_search = 2131623957;

    @StringRes
    public static final int abc_searchview_description_submit = 2131623958;

    @StringRes
    public static final int abc_searchview_description_voice = 2131623959;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2131623960;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2131623961;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2131623962;

    /**
     * A field with an initializer, like this one, is inlined at each use. A class that reads it
     * keeps the number it was compiled against until that class is recompiled.
     */
    @StringRes
    public static final int appbar_scrolling_view_behavior = 2131623964;

    @StringRes
    public static final int bottom_sheet_behavior = 2131623965;

    /**
     * A blank final with no initializer, so it gets its value only in the static block. It is not
     * a constant expression, so it cannot appear as a switch case label or an annotation element
     * value, and every read fetches it from this class.
     */
    @StringRes
    public static final int character_counter_content_description;

    @StringRes
    public static final int character_counter_overflowed_content_description;

    @StringRes
    public static final int character_counter_pattern;

    @StringRes
    public static final int chip_text = 2131623969;

    @StringRes
    public static final int clear_text_end_icon_content_description;

    @StringRes
    public static final int error_icon_content_description;

    @StringRes
    public static final int exposed_dropdown_menu_content_description;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 2131623973;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 2131623974;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2131623975;

    @StringRes
    public static final int icon_content_description = 2131623976;

    @StringRes
    public static final int item_view_role_description;

    /**
     * Declared before material_slider_range_end, yet the static block gives this field 2131623979
     * and the end field 2131623978. The numbers therefore do not follow declaration order, and no
     * ID can be derived from a neighbour's by adding or subtracting one.
     */
    @StringRes
    public static final int material_slider_range_start;

    @StringRes
    public static final int material_slider_range_end;

    @StringRes
    public static final int mtrl_badge_numberless_content_description;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_content_description;

    @StringRes
    public static final int mtrl_exceed_max_badge_number_suffix;

    /**
     * This constant, 2131623984, sits between the blank finals mtrl_exceed_max_badge_number_suffix
     * (2131623983) and mtrl_picker_announce_current_selection (2131623986). Initialized and blank
     * fields therefore draw from one interleaved numeric sequence rather than two separate ranges.
     */
    @StringRes
    public static final int mtrl_picker_a11y_next_month = 2131623984;

    @StringRes
    public static final int mtrl_picker_a11y_prev_month = 2131623985;

    @StringRes
    public static final int mtrl_picker_announce_current_selection;

    @StringRes
    public static final int mtrl_picker_cancel = 2131623987;

    @StringRes
    public static final int mtrl_picker_confirm = 2131623988;

    @StringRes
    public static final int mtrl_picker_date_header_selected;

    @StringRes
    public static final int mtrl_picker_date_header_title = 2131623990;

    @StringRes
    public static final int mtrl_picker_date_header_unselected;

    @StringRes
    public static final int mtrl_picker_day_of_week_column_header;

    @StringRes
    public static final int mtrl_picker_invalid_format;

    @StringRes
    public static final int mtrl_picker_invalid_format_example;

    @StringRes
    public static final int mtrl_picker_invalid_format_use;

    @StringRes
    public static final int mtrl_picker_invalid_range;

    @StringRes
    public static final int mtrl_picker_navigate_to_year_description;

    @StringRes
    public static final int mtrl_picker_out_of_range;

    @StringRes
    public static final int mtrl_picker_range_header_only_end_selected;

    @StringRes
    public static final int mtrl_picker_range_header_only_start_selected;

    @StringRes
    public static final int mtrl_picker_range_header_selected;

    @StringRes
    public static final int mtrl_picker_range_header_title = 2131624002;

    @StringRes
    public static final int mtrl_picker_range_header_unselected;

    @StringRes
    public static final int mtrl_picker_save = 2131624004;

    @StringRes
    public static final int mtrl_picker_text_input_date_hint = 2131624005;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131624006;

    @StringRes
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131624007;

    @StringRes
    public static final int mtrl_picker_text_input_day_abbr;

    @StringRes
    public static final int mtrl_picker_text_input_month_abbr;

    @StringRes
    public static final int mtrl_picker_text_input_year_abbr;

    @StringRes
    public static final int mtrl_picker_toggle_to_calendar_input_mode;

    @StringRes
    public static final int mtrl_picker_toggle_to_day_selection;

    @StringRes
    public static final int mtrl_picker_toggle_to_text_input_mode;

    @StringRes
    public static final int mtrl_picker_toggle_to_year_selection;

    @StringRes
    public static final int password_toggle_content_description;

    @StringRes
    public static final int path_password_eye = 2131624019;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 2131624020;

    @StringRes
    public static final int path_password_eye_mask_visible = 2131624021;

    @StringRes
    public static final int path_password_strike_through = 2131624022;

    @StringRes
    public static final int search_menu_title = 2131624024;

    /**
     * At 2131624042 this is the largest value in the class; the highest assigned in the static
     * block is 2131624018, for password_toggle_content_description.
     */
    @StringRes
    public static final int status_bar_notification_info_overflow = 2131624042;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // javac rejects the class unless each blank final is assigned exactly once here. A new
        // field declared without an initializer needs its assignment added to this block, and
        // assigning a field twice is also a compile error. The block runs once, when the class is
        // first initialized, before any read of these fields returns.
        character_counter_content_description = 2131623966;
        character_counter_overflowed_content_description = 2131623967;
        character_counter_pattern = 2131623968;
        clear_text_end_icon_content_description = 2131623970;
        error_icon_content_description = 2131623971;
        exposed_dropdown_menu_content_description = 2131623972;
        item_view_role_description = 2131623977;
        // The assignments run in alphabetical order of name, which puts end before start. That
        // order is harmless because no assignment here reads another field.
        material_slider_range_end = 2131623978;
        material_slider_range_start = 2131623979;
        mtrl_badge_numberless_content_description = 2131623980;
        mtrl_chip_close_icon_content_description = 2131623981;
        mtrl_exceed_max_badge_number_content_description = 2131623982;
        mtrl_exceed_max_badge_number_suffix = 2131623983;
        mtrl_picker_announce_current_selection = 2131623986;
        mtrl_picker_date_header_selected = 2131623989;
        mtrl_picker_date_header_unselected = 2131623991;
        mtrl_picker_day_of_week_column_header = 2131623992;
        mtrl_picker_invalid_format = 2131623993;
        mtrl_picker_invalid_format_example = 2131623994;
        mtrl_picker_invalid_format_use = 2131623995;
        mtrl_picker_invalid_range = 2131623996;
        mtrl_picker_navigate_to_year_description = 2131623997;
        mtrl_picker_out_of_range = 2131623998;
        mtrl_picker_range_header_only_end_selected = 2131623999;
        mtrl_picker_range_header_only_start_selected = 2131624000;
        mtrl_picker_range_header_selected = 2131624001;
        mtrl_picker_range_header_unselected = 2131624003;
        mtrl_picker_text_input_day_abbr = 2131624008;
        mtrl_picker_text_input_month_abbr = 2131624009;
        mtrl_picker_text_input_year_abbr = 2131624010;
        mtrl_picker_toggle_to_calendar_input_mode = 2131624011;
        mtrl_picker_toggle_to_day_selection = 2131624012;
        mtrl_picker_toggle_to_text_input_mode = 2131624013;
        mtrl_picker_toggle_to_year_selection = 2131624014;
        password_toggle_content_description = 2131624018;
    }

    /**
     * Private and empty, so no code outside the class can create an instance, and all access goes
     * through the static fields.
     */
    private R$string() {
    }
}
