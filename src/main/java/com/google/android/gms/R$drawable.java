/*
 * Holds int constants naming drawable resources: sign-in button icon and text images in dark and
 * light styles with disabled, focus, normal and pressed states, plus +1 icons and a powered-by
 * badge in two shades.
 */
package com.google.android.gms;

public final class R$drawable {
    /**
     * Blank final with no initializer, so it is not a compile-time constant: other classes read it
     * at run time instead of inlining it, and the static block below must assign it exactly once.
     */
    public static final int common_signin_btn_icon_dark;
    public static final int common_signin_btn_icon_disabled_dark = 2130837636;
    public static final int common_signin_btn_icon_disabled_focus_dark = 2130837637;
    public static final int common_signin_btn_icon_disabled_focus_light = 2130837638;
    public static final int common_signin_btn_icon_disabled_light = 2130837639;
    public static final int common_signin_btn_icon_focus_dark = 2130837640;
    public static final int common_signin_btn_icon_focus_light = 2130837641;
    /**
     * Blank final like the one above; its value comes from the static block.
     */
    public static final int common_signin_btn_icon_light;
    public static final int common_signin_btn_icon_normal_dark = 2130837643;
    public static final int common_signin_btn_icon_normal_light = 2130837644;
    public static final int common_signin_btn_icon_pressed_dark = 2130837645;
    public static final int common_signin_btn_icon_pressed_light = 2130837646;
    public static final int common_signin_btn_text_dark;
    public static final int common_signin_btn_text_disabled_dark = 2130837648;
    public static final int common_signin_btn_text_disabled_focus_dark = 2130837649;
    public static final int common_signin_btn_text_disabled_focus_light = 2130837650;
    public static final int common_signin_btn_text_disabled_light = 2130837651;
    public static final int common_signin_btn_text_focus_dark = 2130837652;
    public static final int common_signin_btn_text_focus_light = 2130837653;
    public static final int common_signin_btn_text_light;
    public static final int common_signin_btn_text_normal_dark = 2130837655;
    public static final int common_signin_btn_text_normal_light = 2130837656;
    public static final int common_signin_btn_text_pressed_dark = 2130837657;
    public static final int common_signin_btn_text_pressed_light = 2130837658;
    public static final int ic_plusone_medium_off_client = 2130837707;
    public static final int ic_plusone_small_off_client = 2130837708;
    public static final int ic_plusone_standard_off_client = 2130837709;
    public static final int ic_plusone_tall_off_client = 2130837710;
    public static final int powered_by_google_dark = 2130837726;
    public static final int powered_by_google_light = 2130837727;

    static {
        // Gives the four blank finals values that fill the gaps in the neighbouring sequence. For
        // example, icon_dark gets 2130837635, just before disabled_dark at 2130837636, and
        // text_light gets 2130837654, between 2130837653 and 2130837655.
        common_signin_btn_text_dark = 2130837647;
        common_signin_btn_icon_light = 2130837642;
        common_signin_btn_text_light = 2130837654;
        common_signin_btn_icon_dark = 2130837635;
    }
}
