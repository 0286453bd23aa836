package androidx.browser;

public final class R {
	public static final class dimen {
		/**
		 * Max width for context menu in browser actions
		 */
		public static final int browser_actions_context_menu_max_width = 2131165286;
		public static final int browser_actions_context_menu_min_padding = 2131165287;
		public static final int compat_button_inset_horizontal_material = 2131165314;
		public static final int compat_button_inset_vertical_material = 2131165315;
		public static final int compat_button_padding_horizontal_material = 2131165316;
		public static final int compat_button_padding_vertical_material = 2131165317;
		public static final int compat_control_corner_material = 2131165318;
		public static final int compat_notification_large_icon_max_height = 2131165319;
		public static final int compat_notification_large_icon_max_width = 2131165320;
		public static final int notification_action_icon_size = 2131165609;
		public static final int notification_action_text_size = 2131165610;
		public static final int notification_big_circle_margin = 2131165611;
		public static final int notification_content_margin_start = 2131165614;
		public static final int notification_large_icon_height = 2131165615;
		public static final int notification_large_icon_width = 2131165616;
		public static final int notification_main_column_padding_top = 2131165617;
		public static final int notification_media_narrow_margin = 2131165618;
		public static final int notification_right_icon_size = 2131165620;
		public static final int notification_right_side_padding_top = 2131165621;
		public static final int notification_small_icon_background_padding = 2131165622;
		public static final int notification_small_icon_size_as_large = 2131165623;
		public static final int notification_subtext_size = 2131165624;
		public static final int notification_top_pad = 2131165625;
		public static final int notification_top_pad_large_text = 2131165626;
	}
}
