/*
 * Holds integer view ids as static final fields. Most are assigned in their declarations and are
 * compile-time constants. Ten are blank finals, filled by the static initializer when the class is
 * first initialized. Names appear in character-code order, and values rise strictly in that same
 * order, so no two fields share a value.
 */
package app.ids;

/**
 *  View id resources.
 */
public final class ViewIds {

    /**
     * A final field with a constant initializer is a constant variable. javac copies its value
     * into every class that reads it, so a change to a number here takes effect in callers only
     * after they are recompiled. Such a field is also valid as a switch case label or an
     * annotation value.
     */
    public static final int action_bar = 2131165243;

    public static final int action_bar_activity_content = 2131165244;

    public static final int action_bar_container = 2131165245;

    public static final int action_bar_root = 2131165246;

    public static final int action_bar_spinner = 2131165247;

    public static final int action_bar_subtitle = 2131165248;

    public static final int action_bar_title = 2131165249;

    public static final int action_container = 2131165250;

    public static final int action_context_bar = 2131165251;

    public static final int action_divider = 2131165252;

    public static final int action_image = 2131165253;

    public static final int action_menu_divider = 2131165254;

    public static final int action_menu_presenter = 2131165255;

    public static final int action_mode_bar = 2131165256;

    public static final int action_mode_bar_stub = 2131165257;

    public static final int action_mode_close_button = 2131165258;

    public static final int action_text = 2131165259;

    /**
     * actions follows action_text because the underscore's code is below 's'. Its value,
     * 2131165261, skips 2131165260, so the sequence has gaps and numbers cannot be derived by
     * counting fields.
     */
    public static final int actions = 2131165261;

    public static final int activity_chooser_view_content = 2131165262;

    public static final int add = 2131165263;

    /**
     * Blank final, declared without a value and set once in the static block. Java's
     * definite-assignment rules make the compiler reject the class if the field is assigned twice
     * or never. Because it is not a constant variable, reading it from another class triggers
     * initialization of ViewIds, and it cannot serve as a case label.
     */
    public static final int add_rl;

    public static final int add_view_ll;

    public static final int alertTitle = 2131165266;

    public static final int always = 2131165268;

    public static final int async = 2131165269;

    public static final int barrier = 2131165273;

    public static final int beginning = 2131165274;

    public static final int blocking = 2131165275;

    public static final int bottom = 2131165276;

    public static final int buttonPanel = 2131165281;

    public static final int chains = 2131165285;

    public static final int checkbox = 2131165286;

    public static final int chronometer = 2131165288;

    public static final int collapseActionView = 2131165291;

    public static final int common_horizontal_line;

    public static final int contentPanel = 2131165295;

    public static final int custom = 2131165297;

    public static final int customPanel = 2131165298;

    public static final int decor_content_parent = 2131165300;

    public static final int default_activity_button = 2131165301;

    public static final int dimensions = 2131165303;

    public static final int direct = 2131165304;

    public static final int disableHome = 2131165305;

    public static final int edit_query = 2131165306;

    public static final int empty_line;

    public static final int end = 2131165308;

    public static final int expand_activities_button = 2131165316;

    public static final int expanded_menu = 2131165317;

    public static final int forever = 2131165321;

    public static final int gone = 2131165324;

    public static final int home = 2131165327;

    public static final int homeAsUp = 2131165328;

    public static final int icon = 2131165330;

    public static final int icon_group = 2131165331;

    public static final int ifRoom = 2131165333;

    public static final int image = 2131165334;

    /**
     * The jump from image at 2131165334 to info at 2131165383 is one of the larger gaps, so a new
     * field's value cannot be inferred from its neighbours.
     */
    public static final int info = 2131165383;

    public static final int invisible = 2131165384;

    public static final int italic = 2131165385;

    public static final int iv_icon = 2131165387;

    public static final int left = 2131165390;

    public static final int line1 = 2131165392;

    public static final int line3 = 2131165394;

    /**
     * listMode at 2131165401 comes before list_item at 2131165402 because capital 'M' has a lower
     * code than the underscore.
     */
    public static final int listMode = 2131165401;

    public static final int list_item = 2131165402;

    public static final int ll = 2131165404;

    /**
     * mViewPager is a blank final but still fits the ordering: its value 2131165502 lies between
     * ll at 2131165404 and message at 2131165503, and capital 'V' sorts before lowercase 'e'.
     */
    public static final int mViewPager;

    public static final int message = 2131165503;

    public static final int middle = 2131165504;

    public static final int msg_point_tv;

    public static final int multiply = 2131165508;

    public static final int navigation_ll;

    public static final int never = 2131165513;

    public static final int none = 2131165515;

    public static final int normal = 2131165516;

    public static final int notification_background = 2131165517;

    public static final int notification_main_column = 2131165518;

    public static final int notification_main_column_container = 2131165519;

    public static final int packed = 2131165528;

    public static final int parent = 2131165529;

    public static final int parentPanel = 2131165530;

    public static final int percent = 2131165532;

    public static final int progress_circular = 2131165535;

    public static final int progress_horizontal = 2131165536;

    public static final int radio = 2131165557;

    public static final int red_point;

    public static final int right = 2131165561;

    public static final int right_icon = 2131165562;

    public static final int right_side = 2131165563;

    public static final int screen = 2131165599;

    public static final int scrollIndicatorDown = 2131165600;

    public static final int scrollIndicatorUp = 2131165601;

    public static final int scrollView = 2131165602;

    public static final int search_badge = 2131165603;

    public static final int search_bar = 2131165604;

    public static final int search_button = 2131165605;

    public static final int search_close_btn = 2131165606;

    public static final int search_edit_frame = 2131165607;

    public static final int search_go_btn = 2131165608;

    public static final int search_mag_icon = 2131165609;

    public static final int search_plate = 2131165610;

    public static final int search_src_text = 2131165611;

    public static final int search_voice_btn = 2131165612;

    public static final int select_dialog_listview = 2131165614;

    public static final int shortcut = 2131165615;

    public static final int showCustom = 2131165617;

    public static final int showHome = 2131165618;

    public static final int showTitle = 2131165619;

    public static final int spacer = 2131165621;

    public static final int split_action_bar = 2131165622;

    public static final int spread = 2131165623;

    public static final int spread_inside = 2131165624;

    public static final int src_atop = 2131165625;

    public static final int src_in = 2131165626;

    public static final int src_over = 2131165627;

    public static final int standard = 2131165628;

    public static final int start = 2131165629;

    public static final int submenuarrow = 2131165630;

    public static final int submit_area = 2131165631;

    public static final int tabMode = 2131165633;

    /**
     * tab_icon_iv and tab_text_tv get 2131165634 and 2131165635 in the static block, directly
     * after tabMode at 2131165633.
     */
    public static final int tab_icon_iv;

    public static final int tab_text_tv;

    public static final int text = 2131165646;

    public static final int text2 = 2131165647;

    public static final int textSpacerNoButtons = 2131165648;

    public static final int textSpacerNoTitle = 2131165649;

    public static final int time = 2131165650;

    public static final int title = 2131165652;

    public static final int titleDividerNoCustom = 2131165653;

    public static final int title_template = 2131165654;

    public static final int top = 2131165655;

    public static final int topPanel = 2131165656;

    public static final int uniform = 2131165775;

    public static final int up = 2131165776;

    public static final int useLogo = 2131165778;

    public static final int withText = 2131165789;

    public static final int wrap = 2131165790;

    /**
     * wrap_content holds the largest value, 2131165791, as the last name in the order.
     */
    public static final int wrap_content = 2131165791;

    static {
        // Runs once, when the JVM initializes ViewIds, before any of these ten fields can be read.
        // Each assignment here must match a blank final declared above, and each blank final needs
        // exactly one line here.
        add_rl = 2131165264;
        add_view_ll = 2131165265;
        common_horizontal_line = 2131165292;
        empty_line = 2131165307;
        mViewPager = 2131165502;
        msg_point_tv = 2131165507;
        navigation_ll = 2131165512;
        red_point = 2131165560;
        tab_icon_iv = 2131165634;
        tab_text_tv = 2131165635;
    }
}
