/*
 * Maps resource names to fixed int identifiers, grouped into nested holder classes by kind, so
 * other code can name a resource through a checked field such as R_2.layout.activity_main instead
 * of a bare number. Almost every member is a static final int with a literal value; the only
 * object is the styleable.Wheel array. Within a group the fields run in name order and their
 * values climb with that order, with gaps in places. The groups' value ranges rise from anim up to
 * xml without overlapping. styleable differs: its Wheel_* fields are small positions into Wheel,
 * whose entries repeat the attr values.
 */
package com.ixlanor.newsapp;

/**
 * The class is final and its constructor is private, so it cannot be subclassed or instantiated
 * from outside. All access goes through the static nested classes, for example
 * R_2.string.app_name, and no instance state exists to share or initialise.
 */
public final class R_2 {
  /**
   * No instance is ever needed because every member below is static. Keeping the constructor
   * private stops outside code from creating a meaningless object of this holder.
   */
  private R_2() {}

  /**
   * Holds the animation identifiers, running from 2130771996 (enter_from_left) to 2130772028
   * (translate_right_side). The values are not contiguous: floating is 2130772002 and the next
   * field, slide_in, is 2130772021. So one identifier must never be worked out by adding an offset
   * to another.
   */
  public static final class anim {
    /**
     * A static final int with a literal initializer is a Java constant variable. A caller that
     * reads R_2.anim.enter_from_left gets 2130771996 copied into its own class file, and it may
     * use the field as a switch case label. If this value changes, every user must be recompiled
     * or it keeps the old number.
     */
    public static final int enter_from_left = 2130771996;

    public static final int enter_from_right = 2130771997;

    public static final int exit_to_left = 2130771998;

    public static final int exit_to_right = 2130771999;

    /**
     * fade_in (2130772000) and fade_out (2130772001) are adjacent, but transition.fade is a
     * separate field, 2132148224, in another group. All three are plain ints, so passing the wrong
     * one still compiles and only fails when the number is looked up.
     */
    public static final int fade_in = 2130772000;

    public static final int fade_out = 2130772001;

    /**
     * floating ends the first run of this group. The jump from 2130772002 to slide_in at
     * 2130772021 means no field here holds any value in between.
     */
    public static final int floating = 2130772002;

    public static final int slide_in = 2130772021;

    public static final int slide_in_left = 2130772022;

    public static final int slide_in_right = 2130772023;

    /**
     * slide_out is 2130772024 and stay is 2130772026, so no field in this group has 2130772025.
     * Gaps like this occur throughout the file, and a value that is near a group's range is not
     * thereby part of it.
     */
    public static final int slide_out = 2130772024;

    public static final int stay = 2130772026;

    public static final int translate_left_side = 2130772027;

    public static final int translate_right_side = 2130772028;

    /**
     * Java lets R_2 itself call the private constructors of its nested classes. This constructor
     * therefore blocks instances only from code outside R_2, and nothing inside R_2 calls it.
     */
    private anim() {}
  }

  /**
   * Holds the array-resource identifiers: four contiguous values from 2130903040 to 2130903043,
   * listed in name order. The type of the field is int, not an array; the array contents must be
   * fetched by identifier.
   */
  public static final class array {
    /**
     * array_dot_active (2130903040) and array_dot_inactive (2130903041) differ only by their
     * middle word. Because both are ints, swapping them compiles cleanly and only shows up in the
     * result that is looked up.
     */
    public static final int array_dot_active = 2130903040;

    public static final int array_dot_inactive = 2130903041;

    /**
     * lucky_number is an identifier in the array group. drawable.ic_lucky_number (2131231488) and
     * string.lucky_no (2131951982) are different numbers in other groups, even though the names
     * share a theme.
     */
    public static final int lucky_number = 2130903042;

    /**
     * rainbow_dash (2130903043) is the last entry in this group. The rainbowDash* fields in color
     * are separate identifiers with their own values, from 2131100805 to 2131100809, so the array
     * and those entries cannot be used in place of each other.
     */
    public static final int rainbow_dash = 2130903043;

    private array() {}
  }

  /**
   * Holds nine contiguous attribute identifiers, from 2130970034 (wheel_arrow_color) to 2130970042
   * (wheel_text_size). The same nine numbers appear in the same order in styleable.Wheel, so any
   * change here must be mirrored there or the Wheel_* indices will point at the wrong attribute.
   */
  public static final class attr {
    /**
     * wheel_arrow_color is 2130970034, which is also Wheel[0], and
     * styleable.Wheel_wheel_arrow_color is 0. This is the first link in the attr-to-index pairing
     * that runs through the whole group.
     */
    public static final int wheel_arrow_color = 2130970034;

    public static final int wheel_arrow_height = 2130970035;

    public static final int wheel_arrow_width = 2130970036;

    /**
     * Worked pairing: wheel_colors is 2130970037, Wheel[3] is 2130970037, and Wheel_wheel_colors
     * is 3. Reading position 3 of anything indexed in step with Wheel therefore reaches this
     * attribute.
     */
    public static final int wheel_colors = 2130970037;

    public static final int wheel_items = 2130970038;

    /**
     * wheel_stroke_color (2130970039) sorts before wheel_stroke_width (2130970040) because 'c'
     * comes before 'w'. The Wheel_* indices follow that same name order, giving 5 and 6.
     */
    public static final int wheel_stroke_color = 2130970039;

    public static final int wheel_stroke_width = 2130970040;

    public static final int wheel_text_color = 2130970041;

    public static final int wheel_text_size = 2130970042;

    /**
     * The same private-constructor rule applies here as for the other holders: this class only
     * namespaces its nine attribute constants.
     */
    private attr() {}
  }

  /**
   * Holds the color identifiers, running from 2131099676 (amber_100) to 2131100894 (yellow_A700).
   * Each field stores an identifier to look up, not a color value. Names sort by character code,
   * so numeric suffixes sort as text rather than by numeric size.
   */
  public static final class color {
    /**
     * amber_100 opens the group at 2131099676. The amber run shows the text sort: amber_100, 200,
     * 300, 400 take 2131099676 to 2131099679, and only then does amber_50 appear, at 2131099680.
     */
    public static final int amber_100 = 2131099676;

    public static final int amber_200 = 2131099677;

    public static final int amber_300 = 2131099678;

    public static final int amber_400 = 2131099679;

    /**
     * amber_50 (2131099680) falls between amber_400 and amber_500 because the string "5" followed
     * by "0" and then the end of the name sorts after "4" but before "500". The numeric suffix
     * says nothing about the position of the value.
     */
    public static final int amber_50 = 2131099680;

    public static final int amber_500 = 2131099681;

    public static final int amber_600 = 2131099682;

    public static final int amber_700 = 2131099683;

    public static final int amber_800 = 2131099684;

    public static final int amber_900 = 2131099685;

    /**
     * Uppercase 'A' (code 65) sorts after the digits (codes 48 to 57). That is why amber_A100
     * (2131099686) follows amber_900 (2131099685), and the same holds for every A-suffixed shade
     * in this group.
     */
    public static final int amber_A100 = 2131099686;

    public static final int amber_A200 = 2131099687;

    public static final int amber_A400 = 2131099688;

    public static final int amber_A700 = 2131099689;

    /**
     * background is 2131099693, while amber_A700 just above is 2131099689. The values 2131099690
     * to 2131099692 belong to no field in this group.
     */
    public static final int background = 2131099693;

    /**
     * black (2131099698) and white (796) have no numbered shades and sit wherever their names fall
     * in the alphabet. They do not sit next to each other, so there is no dark-to-light order to
     * rely on here.
     */
    public static final int black = 2131099698;

    public static final int blue_100 = 2131099701;

    public static final int blue_200 = 2131099702;

    public static final int blue_300 = 2131099703;

    public static final int blue_400 = 2131099704;

    public static final int blue_50 = 2131099705;

    public static final int blue_500 = 2131099706;

    public static final int blue_600 = 2131099707;

    public static final int blue_700 = 2131099708;

    public static final int blue_800 = 2131099709;

    public static final int blue_900 = 2131099710;

    public static final int blue_A100 = 2131099711;

    public static final int blue_A200 = 2131099712;

    public static final int blue_A400 = 2131099713;

    public static final int blue_A700 = 2131099714;

    public static final int blue_grey_100 = 2131099715;

    public static final int blue_grey_200 = 2131099716;

    public static final int blue_grey_300 = 2131099717;

    public static final int blue_grey_400 = 2131099718;

    public static final int blue_grey_50 = 2131099719;

    public static final int blue_grey_500 = 2131099720;

    public static final int blue_grey_600 = 2131099721;

    public static final int blue_grey_700 = 2131099722;

    public static final int blue_grey_800 = 2131099723;

    public static final int blue_grey_900 = 2131099724;

    /**
     * color.border is 2131099725, while drawable.border is 2131231087. Code must qualify the
     * group, because the two identically named fields name different resources and both compile
     * anywhere an int is accepted.
     */
    public static final int border = 2131099725;

    public static final int brown_100 = 2131099733;

    public static final int brown_200 = 2131099734;

    public static final int brown_300 = 2131099735;

    public static final int brown_400 = 2131099736;

    public static final int brown_50 = 2131099737;

    public static final int brown_500 = 2131099738;

    public static final int brown_600 = 2131099739;

    public static final int brown_700 = 2131099740;

    public static final int brown_800 = 2131099741;

    public static final int brown_900 = 2131099742;

    /**
     * colorAccent (2131099755) comes before colorAccentDark (2131099756) and colorAccentLight
     * (2131099757) because a name that is a prefix of another sorts first. Variants of one base
     * name therefore stay adjacent.
     */
    public static final int colorAccent = 2131099755;

    public static final int colorAccentDark = 2131099756;

    public static final int colorAccentLight = 2131099757;

    public static final int colorActive = 2131099758;

    public static final int colorAstrology = 2131099759;

    public static final int colorBackground = 2131099760;

    public static final int colorBlue = 2131099762;

    public static final int colorBlueLight = 2131099763;

    /**
     * colorCenterGradiant, colorEndGradiant (2131099777) and colorStartGradiant (2131099809) are
     * spread across the list by first letter rather than grouped by role. The spelling must be
     * matched exactly, as written here, by any code that refers to them.
     */
    public static final int colorCenterGradiant = 2131099770;

    public static final int colorCoin = 2131099771;

    public static final int colorContestDisable = 2131099772;

    public static final int colorContestEnable = 2131099773;

    public static final int colorDivider = 2131099774;

    public static final int colorDividerBackground = 2131099775;

    public static final int colorDividerLine = 2131099776;

    /**
     * colorEndGradiant is 2131099777, next to colorError at 2131099778 only because "End" sorts
     * just before "Error". The adjacency carries no meaning.
     */
    public static final int colorEndGradiant = 2131099777;

    public static final int colorError = 2131099778;

    public static final int colorErrorDark = 2131099779;

    public static final int colorErrorLite = 2131099780;

    public static final int colorGame = 2131099785;

    public static final int colorGrayLight = 2131099786;

    public static final int colorGreen = 2131099787;

    public static final int colorGreenLight = 2131099788;

    public static final int colorHomeBackground = 2131099789;

    public static final int colorIconBackground = 2131099790;

    public static final int colorInActive = 2131099791;

    public static final int colorIndicator = 2131099792;

    public static final int colorIndigo = 2131099793;

    public static final int colorIndigoLight = 2131099794;

    public static final int colorInput = 2131099795;

    public static final int colorNews = 2131099796;

    public static final int colorOrange = 2131099797;

    public static final int colorOrangeLight = 2131099798;

    public static final int colorPrimary = 2131099799;

    public static final int colorPrimaryDark = 2131099800;

    public static final int colorPrimaryLight = 2131099801;

    public static final int colorQuiz = 2131099802;

    public static final int colorRed = 2131099803;

    public static final int colorRedLight = 2131099804;

    public static final int colorSecondary = 2131099805;

    public static final int colorSecondaryDark = 2131099806;

    public static final int colorSplashBackground = 2131099807;

    public static final int colorSports = 2131099808;

    public static final int colorStartGradiant = 2131099809;

    public static final int colorSuccess = 2131099810;

    public static final int colorSuccessDark = 2131099811;

    public static final int colorSuccessLite = 2131099812;

    public static final int colorText = 2131099813;

    public static final int colorTextDark = 2131099814;

    /**
     * colorTextGray is 2131099816, and colorTextDark just above is 2131099814. No field in this
     * group takes 2131099815, which is another gap in what otherwise looks like a contiguous run.
     */
    public static final int colorTextGray = 2131099816;

    public static final int colorTextGrayDark = 2131099817;

    public static final int colorTextGrayLight = 2131099818;

    public static final int colorTextHint = 2131099819;

    public static final int colorTextLight = 2131099820;

    public static final int colorTextOffWhite = 2131099821;

    public static final int colorTextWhite = 2131099824;

    public static final int colorTicket = 2131099825;

    /**
     * colorUserFacebook (2131099826) and colorUserFacebookPressed (2131099827) stay adjacent
     * because the prefix rule keeps a base name and its suffixed variant together. The Google and
     * TrueCaller pairs that follow are arranged the same way.
     */
    public static final int colorUserFacebook = 2131099826;

    public static final int colorUserFacebookPressed = 2131099827;

    public static final int colorUserGoogle = 2131099828;

    public static final int colorUserGooglePressed = 2131099829;

    public static final int colorUserRed = 2131099830;

    public static final int colorUserTrueCaller = 2131099831;

    public static final int colorUserTrueCallerPressed = 2131099832;

    public static final int colorUserWhite = 2131099833;

    public static final int colorValidationDisable = 2131099834;

    public static final int colorValidationEnable = 2131099835;

    public static final int colorViolet = 2131099836;

    public static final int colorVioletLight = 2131099837;

    public static final int colorWarning = 2131099838;

    public static final int colorWarningDark = 2131099839;

    public static final int colorWarningLite = 2131099840;

    public static final int colorWelcomeBackground = 2131099841;

    public static final int colorWhite = 2131099842;

    public static final int colorWhiteLight = 2131099843;

    public static final int colorYellow = 2131099844;

    public static final int colorYellowLight = 2131099845;

    /**
     * cyan_100 (2131099872) follows colorYellowLight (2131099845) after a gap of 27 values. The
     * cyan block then repeats the text-sort pattern seen for amber.
     */
    public static final int cyan_100 = 2131099872;

    public static final int cyan_200 = 2131099873;

    public static final int cyan_300 = 2131099874;

    public static final int cyan_400 = 2131099875;

    public static final int cyan_50 = 2131099876;

    public static final int cyan_500 = 2131099877;

    public static final int cyan_600 = 2131099878;

    public static final int cyan_700 = 2131099879;

    public static final int cyan_800 = 2131099880;

    /**
     * cyan_800_overlay is 2131099881, sitting between cyan_800 (2131099880) and cyan_900
     * (2131099882). Because it shares the cyan_800 prefix, inserting a shade variant shifts every
     * later value in the group.
     */
    public static final int cyan_800_overlay = 2131099881;

    public static final int cyan_900 = 2131099882;

    public static final int cyan_A100 = 2131099883;

    public static final int cyan_A200 = 2131099884;

    public static final int cyan_A400 = 2131099885;

    public static final int cyan_A700 = 2131099886;

    public static final int deep_orange_100 = 2131099887;

    public static final int deep_orange_200 = 2131099888;

    public static final int deep_orange_300 = 2131099889;

    public static final int deep_orange_400 = 2131099890;

    public static final int deep_orange_50 = 2131099891;

    public static final int deep_orange_500 = 2131099892;

    public static final int deep_orange_600 = 2131099893;

    public static final int deep_orange_700 = 2131099894;

    public static final int deep_orange_800 = 2131099895;

    public static final int deep_orange_900 = 2131099896;

    public static final int deep_orange_A100 = 2131099897;

    public static final int deep_orange_A200 = 2131099898;

    public static final int deep_orange_A400 = 2131099899;

    public static final int deep_orange_A700 = 2131099900;

    public static final int deep_purple_100 = 2131099901;

    public static final int deep_purple_200 = 2131099902;

    public static final int deep_purple_300 = 2131099903;

    public static final int deep_purple_400 = 2131099904;

    public static final int deep_purple_50 = 2131099905;

    public static final int deep_purple_500 = 2131099906;

    public static final int deep_purple_600 = 2131099907;

    public static final int deep_purple_700 = 2131099908;

    public static final int deep_purple_800 = 2131099909;

    public static final int deep_purple_900 = 2131099910;

    public static final int deep_purple_A100 = 2131099911;

    public static final int deep_purple_A200 = 2131099912;

    public static final int deep_purple_A400 = 2131099913;

    public static final int deep_purple_A700 = 2131099914;

    /**
     * display (2131099959) is a single-word name with no shade number. It lands between the
     * deep_purple shades and errorRed (2131099961) purely by alphabet.
     */
    public static final int display = 2131099959;

    public static final int errorRed = 2131099961;

    public static final int green_100 = 2131099970;

    public static final int green_200 = 2131099971;

    public static final int green_300 = 2131099972;

    public static final int green_400 = 2131099973;

    public static final int green_50 = 2131099974;

    public static final int green_500 = 2131099975;

    public static final int green_600 = 2131099976;

    public static final int green_700 = 2131099977;

    public static final int green_800 = 2131099978;

    public static final int green_900 = 2131099979;

    public static final int green_A100 = 2131099980;

    public static final int green_A200 = 2131099981;

    public static final int green_A400 = 2131099982;

    public static final int green_A700 = 2131099983;

    /**
     * grey_10 through grey_900 show the text sort at its clearest. grey_10 is 2131099984, grey_100
     * is 2131099985, grey_1000 is 2131099986, grey_20 is 2131099987, and grey_3 is 2131099989. A
     * loop over shade numbers cannot compute these identifiers.
     */
    public static final int grey_10 = 2131099984;

    public static final int grey_100 = 2131099985;

    /**
     * grey_1000 (2131099986) sits between grey_100 and grey_20, not after grey_900 (2131100002),
     * because "1000" begins with "1".
     */
    public static final int grey_1000 = 2131099986;

    public static final int grey_20 = 2131099987;

    public static final int grey_200 = 2131099988;

    public static final int grey_3 = 2131099989;

    public static final int grey_300 = 2131099990;

    public static final int grey_40 = 2131099991;

    public static final int grey_400 = 2131099992;

    public static final int grey_5 = 2131099993;

    public static final int grey_50 = 2131099994;

    public static final int grey_500 = 2131099995;

    public static final int grey_60 = 2131099996;

    public static final int grey_600 = 2131099997;

    public static final int grey_700 = 2131099998;

    public static final int grey_80 = 2131099999;

    public static final int grey_800 = 2131100000;

    public static final int grey_90 = 2131100001;

    public static final int grey_900 = 2131100002;

    /**
     * color.ic_launcher_background is 2131100005, and drawable.ic_launcher_background is
     * 2131231482. The name appears in both groups with different identifiers, so the enclosing
     * class decides which resource is meant.
     */
    public static final int ic_launcher_background = 2131100005;

    public static final int indigo_100 = 2131100007;

    public static final int indigo_200 = 2131100008;

    public static final int indigo_300 = 2131100009;

    public static final int indigo_400 = 2131100010;

    public static final int indigo_50 = 2131100011;

    public static final int indigo_500 = 2131100012;

    public static final int indigo_600 = 2131100013;

    public static final int indigo_700 = 2131100014;

    public static final int indigo_800 = 2131100015;

    public static final int indigo_900 = 2131100016;

    public static final int indigo_A100 = 2131100017;

    public static final int indigo_A200 = 2131100018;

    public static final int indigo_A400 = 2131100019;

    public static final int indigo_A700 = 2131100020;

    public static final int light_blue_100 = 2131100025;

    public static final int light_blue_200 = 2131100026;

    public static final int light_blue_300 = 2131100027;

    public static final int light_blue_400 = 2131100028;

    public static final int light_blue_50 = 2131100029;

    public static final int light_blue_500 = 2131100030;

    public static final int light_blue_600 = 2131100031;

    public static final int light_blue_700 = 2131100032;

    public static final int light_blue_800 = 2131100033;

    public static final int light_blue_900 = 2131100034;

    public static final int light_blue_A100 = 2131100035;

    public static final int light_blue_A200 = 2131100036;

    public static final int light_blue_A400 = 2131100037;

    public static final int light_blue_A700 = 2131100038;

    public static final int light_green_100 = 2131100040;

    public static final int light_green_200 = 2131100041;

    public static final int light_green_300 = 2131100042;

    public static final int light_green_400 = 2131100043;

    public static final int light_green_50 = 2131100044;

    public static final int light_green_500 = 2131100045;

    public static final int light_green_600 = 2131100046;

    public static final int light_green_700 = 2131100047;

    public static final int light_green_800 = 2131100048;

    public static final int light_green_900 = 2131100049;

    public static final int light_green_A100 = 2131100050;

    public static final int light_green_A200 = 2131100051;

    public static final int light_green_A400 = 2131100052;

    public static final int light_green_A700 = 2131100053;

    public static final int lime_100 = 2131100054;

    public static final int lime_200 = 2131100055;

    public static final int lime_300 = 2131100056;

    public static final int lime_400 = 2131100057;

    public static final int lime_50 = 2131100058;

    public static final int lime_500 = 2131100059;

    public static final int lime_600 = 2131100060;

    public static final int lime_700 = 2131100061;

    public static final int lime_800 = 2131100062;

    public static final int lime_900 = 2131100063;

    public static final int lime_A100 = 2131100064;

    public static final int lime_A200 = 2131100065;

    public static final int lime_A400 = 2131100066;

    public static final int lime_A700 = 2131100067;

    /**
     * orange_100 is 2131100726, while lime_A700 just above is 2131100067. That is a jump of 659
     * values with no field of this group in between, the widest gap in the color list.
     */
    public static final int orange_100 = 2131100726;

    public static final int orange_200 = 2131100727;

    public static final int orange_300 = 2131100728;

    public static final int orange_400 = 2131100729;

    public static final int orange_50 = 2131100730;

    public static final int orange_500 = 2131100731;

    public static final int orange_600 = 2131100732;

    public static final int orange_700 = 2131100733;

    public static final int orange_800 = 2131100734;

    public static final int orange_900 = 2131100735;

    public static final int orange_A100 = 2131100736;

    public static final int orange_A200 = 2131100737;

    public static final int orange_A400 = 2131100738;

    public static final int orange_A700 = 2131100739;

    /**
     * All of the overlay_dark_* suffixes are two digits, so text order and numeric order agree
     * here: overlay_dark_10 is 2131100740, and each step of ten adds one, up to overlay_dark_90 at
     * 2131100748.
     */
    public static final int overlay_dark_10 = 2131100740;

    public static final int overlay_dark_20 = 2131100741;

    public static final int overlay_dark_30 = 2131100742;

    public static final int overlay_dark_40 = 2131100743;

    public static final int overlay_dark_50 = 2131100744;

    public static final int overlay_dark_60 = 2131100745;

    public static final int overlay_dark_70 = 2131100746;

    public static final int overlay_dark_80 = 2131100747;

    public static final int overlay_dark_90 = 2131100748;

    /**
     * overlay_light_10 through overlay_light_90 run from 2131100749 to 2131100757, directly after
     * the dark series. Both series keep the same step pattern from their own starting values.
     */
    public static final int overlay_light_10 = 2131100749;

    public static final int overlay_light_20 = 2131100750;

    public static final int overlay_light_30 = 2131100751;

    public static final int overlay_light_40 = 2131100752;

    public static final int overlay_light_50 = 2131100753;

    public static final int overlay_light_60 = 2131100754;

    public static final int overlay_light_70 = 2131100755;

    public static final int overlay_light_80 = 2131100756;

    public static final int overlay_light_90 = 2131100757;

    /**
     * overlay_lightswitch_color_primary_60 (2131100758) comes after overlay_light_90 because,
     * after the shared text "overlay_light", '_' (95) sorts before 's' (115).
     */
    public static final int overlay_lightswitch_color_primary_60 = 2131100758;

    public static final int pink_100 = 2131100768;

    public static final int pink_200 = 2131100769;

    public static final int pink_300 = 2131100770;

    public static final int pink_400 = 2131100771;

    public static final int pink_50 = 2131100772;

    public static final int pink_500 = 2131100773;

    public static final int pink_600 = 2131100774;

    public static final int pink_700 = 2131100775;

    public static final int pink_800 = 2131100776;

    public static final int pink_900 = 2131100777;

    public static final int pink_A100 = 2131100778;

    public static final int pink_A200 = 2131100779;

    public static final int pink_A400 = 2131100780;

    public static final int pink_A700 = 2131100781;

    public static final int purple_100 = 2131100791;

    public static final int purple_200 = 2131100792;

    public static final int purple_300 = 2131100793;

    public static final int purple_400 = 2131100794;

    public static final int purple_50 = 2131100795;

    public static final int purple_500 = 2131100796;

    public static final int purple_600 = 2131100797;

    public static final int purple_700 = 2131100798;

    public static final int purple_800 = 2131100799;

    public static final int purple_900 = 2131100800;

    public static final int purple_A100 = 2131100801;

    public static final int purple_A200 = 2131100802;

    public static final int purple_A400 = 2131100803;

    public static final int purple_A700 = 2131100804;

    /**
     * The five rainbowDash* fields are contiguous, from 2131100805 (Blue) to 2131100809 (Yellow),
     * in alphabetical color order. They are unrelated to array.rainbow_dash apart from the name.
     */
    public static final int rainbowDashBlue = 2131100805;

    public static final int rainbowDashGreen = 2131100806;

    public static final int rainbowDashPeach = 2131100807;

    public static final int rainbowDashRed = 2131100808;

    public static final int rainbowDashYellow = 2131100809;

    public static final int red_100 = 2131100810;

    public static final int red_200 = 2131100811;

    public static final int red_300 = 2131100812;

    public static final int red_400 = 2131100813;

    public static final int red_50 = 2131100814;

    public static final int red_500 = 2131100815;

    public static final int red_600 = 2131100816;

    public static final int red_700 = 2131100817;

    public static final int red_800 = 2131100818;

    public static final int red_900 = 2131100819;

    public static final int red_A100 = 2131100820;

    public static final int red_A200 = 2131100821;

    public static final int red_A400 = 2131100822;

    public static final int red_A700 = 2131100823;

    /**
     * separator (2131100832) and successGreen (2131100837) are plain-word names that sit among the
     * shade series by alphabet alone.
     */
    public static final int separator = 2131100832;

    public static final int successGreen = 2131100837;

    public static final int tabColor = 2131100844;

    public static final int teal_100 = 2131100845;

    public static final int teal_200 = 2131100846;

    public static final int teal_300 = 2131100847;

    public static final int teal_400 = 2131100848;

    public static final int teal_50 = 2131100849;

    public static final int teal_500 = 2131100850;

    public static final int teal_600 = 2131100851;

    public static final int teal_700 = 2131100852;

    public static final int teal_800 = 2131100853;

    public static final int teal_900 = 2131100854;

    public static final int teal_A100 = 2131100855;

    public static final int teal_A200 = 2131100856;

    public static final int teal_A400 = 2131100857;

    public static final int teal_A700 = 2131100858;

    /**
     * transparent is 2131100863. As with every field here, it names a resource to look up, and it
     * should not be treated as the color value itself.
     */
    public static final int transparent = 2131100863;

    /**
     * color.white is 2131100877, while string.white is 2131952358. The same word in two groups
     * gives two unrelated identifiers.
     */
    public static final int white = 2131100877;

    public static final int yellow_100 = 2131100881;

    public static final int yellow_200 = 2131100882;

    public static final int yellow_300 = 2131100883;

    public static final int yellow_400 = 2131100884;

    public static final int yellow_50 = 2131100885;

    public static final int yellow_500 = 2131100886;

    public static final int yellow_600 = 2131100887;

    public static final int yellow_700 = 2131100888;

    public static final int yellow_800 = 2131100889;

    public static final int yellow_900 = 2131100890;

    public static final int yellow_A100 = 2131100891;

    public static final int yellow_A200 = 2131100892;

    public static final int yellow_A400 = 2131100893;

    public static final int yellow_A700 = 2131100894;

    /**
     * This constructor is private for the same reason as those of the other holders.
     */
    private color() {}
  }

  /**
   * Holds the dimension identifiers, from 2131165265 (activity_horizontal_margin) to 2131166193
   * (width_card_test). The int is a key for looking up a size, not a size. For example,
   * margin_large is 2131165836, far too large to be a measurement.
   */
  public static final class dimen {
    /**
     * activity_horizontal_margin (2131165265) and activity_vertical_margin (2131165266) are
     * adjacent because they share the "activity_" prefix and sort by the next word.
     */
    public static final int activity_horizontal_margin = 2131165265;

    public static final int activity_vertical_margin = 2131165266;

    public static final int appbar_padding_top = 2131165267;

    public static final int button_height = 2131165271;

    public static final int button_height_lg = 2131165272;

    public static final int button_height_sm = 2131165273;

    public static final int button_padding = 2131165274;

    public static final int button_padding_lg = 2131165275;

    public static final int button_padding_sm = 2131165276;

    /**
     * The name crop__bar_height contains a double underscore, and it must be written exactly so.
     * Its value, 2131165305, sits between the button_* fields and default_gap.
     */
    public static final int crop__bar_height = 2131165305;

    public static final int default_gap = 2131165308;

    public static final int divider_size = 2131165402;

    public static final int exo_media_button_height = 2131165404;

    public static final int exo_media_button_width = 2131165405;

    public static final int fab_margin = 2131165406;

    public static final int height_action_bar = 2131165419;

    /**
     * height_card_bundle through height_card_test take 2131165420 to 2131165424. The matching
     * width_card_* fields take 2131166189 to 2131166193, so each pair differs by 769. That spacing
     * comes only from sorting, and code must not rely on it.
     */
    public static final int height_card_bundle = 2131165420;

    public static final int height_card_combo_pack = 2131165421;

    public static final int height_card_my_test = 2131165422;

    public static final int height_card_subscription = 2131165423;

    public static final int height_card_test = 2131165424;

    public static final int large_icon_size = 2131165435;

    public static final int layout_height_bottom_nav = 2131165436;

    public static final int layout_height_bottombox_firstpage = 2131165437;

    public static final int layout_height_referrals_profile_pic_referrals_list_view_item = 2131165438;

    public static final int layout_height_sliding_tab = 2131165439;

    public static final int layout_height_social_button_layout = 2131165440;

    public static final int layout_width_image_view_row_drawer_nav = 2131165441;

    public static final int layout_width_indicator_current_day_streak = 2131165442;

    public static final int layout_width_referrals_profile_pic_referrals_list_view_item = 2131165443;

    public static final int layout_width_streak_status_text_view = 2131165444;

    /**
     * margin_admit_card_normal is 2131165833, while layout_width_streak_status_text_view just
     * above is 2131165444. The 389 values between them belong to no field in this group.
     */
    public static final int margin_admit_card_normal = 2131165833;

    public static final int margin_admit_card_small = 2131165834;

    public static final int margin_extra_large = 2131165835;

    public static final int margin_large = 2131165836;

    public static final int margin_medium = 2131165837;

    public static final int margin_medium_large = 2131165838;

    public static final int margin_micro = 2131165839;

    public static final int margin_nano = 2131165840;

    public static final int margin_small = 2131165841;

    public static final int margin_small_medium = 2131165842;

    public static final int max_height_dialog = 2131165880;

    public static final int menu_dialog_container_margin = 2131165881;

    public static final int menu_item_padding = 2131165882;

    public static final int menu_item_text_size = 2131165883;

    public static final int message_text_size = 2131165884;

    public static final int min_width_dialog = 2131165885;

    /**
     * mtrl_btn_additional_padding_end_for_icon (2131165905) and its start counterpart (2131165906)
     * fall between min_width_dialog (2131165885) and nav_header_height (2131166086), again purely
     * by name.
     */
    public static final int mtrl_btn_additional_padding_end_for_icon = 2131165905;

    public static final int mtrl_btn_additional_padding_start_for_icon = 2131165906;

    public static final int nav_header_height = 2131166086;

    public static final int nav_header_vertical_spacing = 2131166087;

    public static final int navigation_drawer_width = 2131166088;

    public static final int padding_admit_card_medium = 2131166104;

    public static final int padding_admit_card_normal = 2131166105;

    public static final int padding_admit_card_small = 2131166106;

    public static final int padding_extra_large = 2131166107;

    public static final int padding_large = 2131166108;

    public static final int padding_medium = 2131166109;

    public static final int padding_medium_large = 2131166110;

    public static final int padding_micro = 2131166111;

    public static final int padding_nano = 2131166112;

    public static final int padding_small = 2131166113;

    public static final int padding_small_medium = 2131166114;

    public static final int push_action_margin = 2131166116;

    public static final int push_action_padding = 2131166117;

    public static final int push_content_margin = 2131166118;

    public static final int push_intercontent_margin = 2131166119;

    public static final int pv_pin_view_item_border_width = 2131166121;

    public static final int pv_pin_view_item_radius = 2131166123;

    public static final int pv_pin_view_item_size = 2131166124;

    public static final int pv_pin_view_item_spacing = 2131166125;

    public static final int screen_margin = 2131166126;

    public static final int size_ic_test_summary_dialog = 2131166133;

    public static final int size_indicator = 2131166134;

    public static final int small_icon_size = 2131166135;

    /**
     * space280 (2131166136) sorts before space_lg because the digit '2' (50) comes before '_'
     * (95).
     */
    public static final int space280 = 2131166136;

    /**
     * The space_* names run lg, md, sm, xl, xs, xxl, xxs (2131166137 to 2131166143). That order is
     * alphabetical, not size order, so a neighbouring value is not the next size up or down.
     */
    public static final int space_lg = 2131166137;

    public static final int space_md = 2131166138;

    public static final int space_sm = 2131166139;

    public static final int space_xl = 2131166140;

    public static final int space_xs = 2131166141;

    public static final int space_xxl = 2131166142;

    public static final int space_xxs = 2131166143;

    /**
     * spacing_large through spacing_xxxlarge take 2131166144 to 2131166156 in alphabetical order.
     * spacing_middle, spacing_mlarge and spacing_mxlarge fall between spacing_medium and
     * spacing_small.
     */
    public static final int spacing_large = 2131166144;

    public static final int spacing_medium = 2131166145;

    public static final int spacing_middle = 2131166146;

    public static final int spacing_mlarge = 2131166147;

    public static final int spacing_mxlarge = 2131166148;

    public static final int spacing_small = 2131166149;

    public static final int spacing_smlarge = 2131166150;

    public static final int spacing_xlarge = 2131166151;

    public static final int spacing_xmedium = 2131166152;

    public static final int spacing_xmlarge = 2131166153;

    public static final int spacing_xsmall = 2131166154;

    public static final int spacing_xxlarge = 2131166155;

    public static final int spacing_xxxlarge = 2131166156;

    public static final int tag_button_border_width = 2131166161;

    public static final int tag_button_height = 2131166162;

    public static final int test_analysis_sectional_compare_item_height = 2131166163;

    public static final int test_ribbon_height = 2131166164;

    /**
     * Digits sort before letters, so text_size_30 (2131166165) and text_size_40 (2131166166) come
     * ahead of text_size_continue_button (2131166167) and the named sizes that follow it.
     */
    public static final int text_size_30 = 2131166165;

    public static final int text_size_40 = 2131166166;

    public static final int text_size_continue_button = 2131166167;

    public static final int text_size_large = 2131166168;

    public static final int text_size_medium = 2131166169;

    public static final int text_size_medium_large = 2131166170;

    public static final int text_size_micro = 2131166171;

    public static final int text_size_nano = 2131166172;

    public static final int text_size_registration_num = 2131166173;

    public static final int text_size_small = 2131166174;

    public static final int text_size_small_medium = 2131166175;

    public static final int text_size_xxl = 2131166176;

    public static final int title_text_size = 2131166177;

    public static final int user_image_height = 2131166186;

    public static final int user_image_width = 2131166187;

    public static final int user_name_size = 2131166188;

    /**
     * width_card_bundle is 2131166189, which is height_card_bundle (2131165420) plus 769. The five
     * width fields keep the same suffix order as the height fields.
     */
    public static final int width_card_bundle = 2131166189;

    public static final int width_card_combo_pack = 2131166190;

    public static final int width_card_my_test = 2131166191;

    public static final int width_card_subscription = 2131166192;

    public static final int width_card_test = 2131166193;

    /**
     * This holder, like the others, is never instantiated; its private constructor keeps outside
     * code from creating one.
     */
    private dimen() {}
  }

  /**
   * Holds the drawable identifiers, from 2131231000 (bg_answer_demo) to 2131231709
   * (spinner_shape). The bg_*, ic_* and other prefixes group related names together only through
   * alphabetical sorting.
   */
  public static final class drawable {
    public static final int bg_answer_demo = 2131231000;

    public static final int bg_answer_right = 2131231001;

    public static final int bg_answer_wrong = 2131231002;

    public static final int bg_bid_header = 2131231003;

    public static final int bg_bonus = 2131231004;

    public static final int bg_bonus_button = 2131231005;

    public static final int bg_bottom_navigation = 2131231006;

    /**
     * bg_button is 2131231008, and bg_bottom_navigation just above is 2131231006. No field in this
     * group holds 2131231007.
     */
    public static final int bg_button = 2131231008;

    public static final int bg_button_bet = 2131231009;

    public static final int bg_button_bet_outline = 2131231010;

    /**
     * bg_button_contest, bg_button_contest_disable and bg_button_contest_normal take 2131231011 to
     * 2131231013. The base name sorts first, then its suffixed variants. The slots (2131231019 to
     * 2131231021) and validation (2131231022 to 2131231024) trios follow the same pattern.
     */
    public static final int bg_button_contest = 2131231011;

    public static final int bg_button_contest_disable = 2131231012;

    public static final int bg_button_contest_normal = 2131231013;

    public static final int bg_button_logout = 2131231014;

    public static final int bg_button_outline_accent = 2131231015;

    public static final int bg_button_outline_gray = 2131231016;

    public static final int bg_button_primary = 2131231017;

    public static final int bg_button_round = 2131231018;

    /**
     * bg_button_slots (2131231019) is immediately followed by its _disable and _normal variants.
     * Those three values cannot be reached from the contest trio by a fixed offset, because other
     * button names sit between the trios.
     */
    public static final int bg_button_slots = 2131231019;

    public static final int bg_button_slots_disable = 2131231020;

    public static final int bg_button_slots_normal = 2131231021;

    public static final int bg_button_validation = 2131231022;

    public static final int bg_button_validation_disable = 2131231023;

    public static final int bg_button_validation_normal = 2131231024;

    public static final int bg_button_wallet = 2131231025;

    public static final int bg_button_winner = 2131231026;

    public static final int bg_cart_button = 2131231027;

    public static final int bg_claim = 2131231028;

    public static final int bg_coin_toolbar = 2131231029;

    public static final int bg_coins = 2131231030;

    public static final int bg_contest = 2131231031;

    public static final int bg_daily_checkin = 2131231032;

    public static final int bg_demo_highlight_right = 2131231033;

    public static final int bg_divider_line = 2131231034;

    public static final int bg_dotted_line = 2131231035;

    public static final int bg_filled_circle = 2131231036;

    public static final int bg_game = 2131231037;

    public static final int bg_game_gradiant = 2131231038;

    public static final int bg_games = 2131231039;

    public static final int bg_highlight = 2131231040;

    public static final int bg_home_astrology = 2131231041;

    public static final int bg_home_game = 2131231042;

    public static final int bg_home_news = 2131231043;

    public static final int bg_home_quiz = 2131231044;

    public static final int bg_home_scores = 2131231045;

    public static final int bg_input = 2131231046;

    public static final int bg_invite = 2131231047;

    public static final int bg_invite_button = 2131231048;

    public static final int bg_jackpot = 2131231049;

    public static final int bg_more_coins = 2131231050;

    public static final int bg_more_icons = 2131231051;

    public static final int bg_more_tickets = 2131231052;

    public static final int bg_note = 2131231053;

    public static final int bg_option = 2131231054;

    public static final int bg_option_demo = 2131231055;

    public static final int bg_pending = 2131231056;

    public static final int bg_profile_circle = 2131231057;

    public static final int bg_quiz_card = 2131231058;

    public static final int bg_quiz_header = 2131231059;

    public static final int bg_referer_code = 2131231060;

    public static final int bg_rejected = 2131231061;

    public static final int bg_reward = 2131231062;

    public static final int bg_reward_button = 2131231063;

    public static final int bg_rounded = 2131231064;

    public static final int bg_scratch = 2131231065;

    public static final int bg_scratch_button = 2131231066;

    public static final int bg_scratch_card = 2131231067;

    public static final int bg_slots = 2131231068;

    public static final int bg_social_button = 2131231069;

    public static final int bg_spin = 2131231070;

    public static final int bg_spin_button = 2131231071;

    public static final int bg_splash = 2131231072;

    public static final int bg_success = 2131231073;

    public static final int bg_tab_selected = 2131231074;

    public static final int bg_tab_unselected = 2131231075;

    public static final int bg_ticket = 2131231076;

    public static final int bg_ticket_toolbar = 2131231077;

    public static final int bg_tickets = 2131231078;

    public static final int bg_timer = 2131231079;

    public static final int bg_top_rounded = 2131231080;

    public static final int bg_tutorial = 2131231081;

    public static final int bg_validate_input = 2131231082;

    public static final int bg_wallet = 2131231083;

    public static final int bg_wallet_statistics = 2131231084;

    public static final int bg_watch = 2131231085;

    public static final int bg_watch_button = 2131231086;

    /**
     * drawable.border (2131231087) shares its name with color.border (2131099725). The group
     * qualifier is the only thing that tells them apart at a call site.
     */
    public static final int border = 2131231087;

    public static final int button_luck = 2131231102;

    public static final int circular_progress_bar = 2131231106;

    public static final int circular_shape = 2131231107;

    public static final int color_state_primary = 2131231108;

    /**
     * combin (2131231128) sorts before combination_1 (2131231129) because it is a prefix of it.
     * combination_1 to combination_7 are then contiguous up to 2131231135, so with these values
     * and this order the identifier for combination_n is 2131231128 + n.
     */
    public static final int combin = 2131231128;

    public static final int combination_1 = 2131231129;

    public static final int combination_2 = 2131231130;

    public static final int combination_3 = 2131231131;

    public static final int combination_4 = 2131231132;

    public static final int combination_5 = 2131231133;

    public static final int combination_6 = 2131231134;

    public static final int combination_7 = 2131231135;

    public static final int contact = 2131231155;

    public static final int dot_active = 2131231162;

    public static final int dot_nonactive = 2131231163;

    public static final int ic_about = 2131231417;

    public static final int ic_add = 2131231419;

    public static final int ic_arrow1 = 2131231421;

    public static final int ic_arrow_left = 2131231424;

    public static final int ic_arrow_right = 2131231425;

    public static final int ic_astrology = 2131231428;

    public static final int ic_badge = 2131231430;

    public static final int ic_blue_card = 2131231431;

    public static final int ic_cancel = 2131231438;

    public static final int ic_check = 2131231439;

    public static final int ic_checked = 2131231442;

    public static final int ic_clear = 2131231443;

    public static final int ic_clock = 2131231446;

    public static final int ic_close = 2131231448;

    public static final int ic_color_game = 2131231452;

    public static final int ic_color_prediction = 2131231453;

    public static final int ic_color_round = 2131231454;

    public static final int ic_contact = 2131231455;

    public static final int ic_content_copy = 2131231456;

    public static final int ic_copy = 2131231457;

    public static final int ic_date = 2131231458;

    public static final int ic_dot = 2131231459;

    public static final int ic_download = 2131231460;

    public static final int ic_email = 2131231461;

    public static final int ic_facebook = 2131231464;

    public static final int ic_failed = 2131231465;

    public static final int ic_fb = 2131231466;

    public static final int ic_feedback = 2131231467;

    public static final int ic_game = 2131231468;

    public static final int ic_gmail = 2131231469;

    public static final int ic_google = 2131231470;

    public static final int ic_google_play = 2131231471;

    public static final int ic_green_card = 2131231472;

    public static final int ic_group = 2131231473;

    public static final int ic_help = 2131231474;

    public static final int ic_indicator = 2131231476;

    public static final int ic_info = 2131231477;

    public static final int ic_insta = 2131231478;

    public static final int ic_invite_earn = 2131231479;

    public static final int ic_jackpot = 2131231480;

    /**
     * drawable.ic_launcher_background is 2131231482, while color.ic_launcher_background is
     * 2131100005. The two are different resources that share a name.
     */
    public static final int ic_launcher_background = 2131231482;

    /**
     * ic_launcher_foreground is 2131231483 here and 2131755009 in mipmap. Code must choose the
     * group that the receiving call expects.
     */
    public static final int ic_launcher_foreground = 2131231483;

    public static final int ic_lock = 2131231484;

    public static final int ic_logo = 2131231485;

    public static final int ic_logout = 2131231486;

    public static final int ic_lucky_draw = 2131231487;

    public static final int ic_lucky_number = 2131231488;

    public static final int ic_mobile = 2131231492;

    /**
     * ic_money is followed by ic_money_12, 14, 16, 18 and 24 (2131231494 to 2131231498). All of
     * these suffixes are two digits, so their text order happens to match numeric order.
     */
    public static final int ic_money = 2131231493;

    public static final int ic_money_12 = 2131231494;

    public static final int ic_money_14 = 2131231495;

    public static final int ic_money_16 = 2131231496;

    public static final int ic_money_18 = 2131231497;

    public static final int ic_money_24 = 2131231498;

    public static final int ic_more_vert = 2131231499;

    public static final int ic_nav_activity = 2131231504;

    public static final int ic_nav_captcha = 2131231505;

    public static final int ic_nav_game = 2131231506;

    /**
     * ic_nav_game_selected (2131231507), ic_nav_game_selectedx (2131231508) and ic_nav_gamex
     * (2131231509) fall in that order because '_' (95) sorts before 'x' (120). The home, profile
     * and reward entries follow the same four-way pattern.
     */
    public static final int ic_nav_game_selected = 2131231507;

    public static final int ic_nav_game_selectedx = 2131231508;

    public static final int ic_nav_gamex = 2131231509;

    public static final int ic_nav_home = 2131231510;

    public static final int ic_nav_home_selected = 2131231511;

    public static final int ic_nav_home_selectedx = 2131231512;

    public static final int ic_nav_homex = 2131231513;

    public static final int ic_nav_post = 2131231514;

    public static final int ic_nav_profile = 2131231515;

    public static final int ic_nav_profile_selected = 2131231516;

    public static final int ic_nav_profile_selectedx = 2131231517;

    public static final int ic_nav_profilex = 2131231518;

    public static final int ic_nav_quiz = 2131231519;

    public static final int ic_nav_reward = 2131231520;

    public static final int ic_nav_reward_selected = 2131231521;

    public static final int ic_nav_reward_selectedx = 2131231522;

    public static final int ic_nav_rewardx = 2131231523;

    public static final int ic_nav_task = 2131231524;

    public static final int ic_nav_task_selected = 2131231525;

    public static final int ic_news = 2131231526;

    public static final int ic_notification = 2131231527;

    public static final int ic_outline_color_lens_24 = 2131231529;

    public static final int ic_outline_notifications = 2131231530;

    public static final int ic_person = 2131231536;

    public static final int ic_phone = 2131231537;

    public static final int ic_policy = 2131231539;

    public static final int ic_prize = 2131231540;

    public static final int ic_profile = 2131231541;

    public static final int ic_quiz = 2131231542;

    public static final int ic_rainbow = 2131231543;

    public static final int ic_rainbow_game = 2131231544;

    public static final int ic_red_card = 2131231545;

    public static final int ic_referral_bag = 2131231546;

    public static final int ic_referral_gift = 2131231547;

    public static final int ic_referral_share = 2131231548;

    public static final int ic_refund = 2131231549;

    public static final int ic_remove = 2131231550;

    public static final int ic_reward = 2131231551;

    public static final int ic_rotate_right = 2131231552;

    /**
     * The ic_scratch_* fields are blue 2131231553, earn 2131231554, green 2131231555, pink
     * 2131231557, red 2131231558 and yellow 2131231559.
     */
    public static final int ic_scratch_blue = 2131231553;

    public static final int ic_scratch_earn = 2131231554;

    public static final int ic_scratch_green = 2131231555;

    /**
     * ic_scratch_pink is 2131231557, two above ic_scratch_green (2131231555). No field in this
     * group takes 2131231556.
     */
    public static final int ic_scratch_pink = 2131231557;

    public static final int ic_scratch_red = 2131231558;

    public static final int ic_scratch_yellow = 2131231559;

    public static final int ic_share = 2131231561;

    public static final int ic_slot_machine = 2131231565;

    public static final int ic_sorry = 2131231566;

    public static final int ic_spin_earn = 2131231567;

    public static final int ic_spinner_indicator = 2131231568;

    public static final int ic_sports = 2131231569;

    public static final int ic_sports_cricket = 2131231570;

    public static final int ic_stat_ic_notification = 2131231571;

    public static final int ic_successful = 2131231572;

    public static final int ic_telegram = 2131231573;

    public static final int ic_terms = 2131231574;

    public static final int ic_ticket = 2131231576;

    public static final int ic_ticket_12 = 2131231577;

    public static final int ic_ticket_14 = 2131231578;

    public static final int ic_ticket_16 = 2131231579;

    public static final int ic_ticket_18 = 2131231580;

    public static final int ic_ticket_24 = 2131231581;

    public static final int ic_timer = 2131231582;

    public static final int ic_transactions = 2131231583;

    public static final int ic_tri_color = 2131231584;

    public static final int ic_trophy = 2131231585;

    public static final int ic_twitter = 2131231586;

    public static final int ic_unchecked = 2131231587;

    public static final int ic_user_gray = 2131231588;

    public static final int ic_video = 2131231589;

    public static final int ic_wallet = 2131231590;

    public static final int ic_warning = 2131231591;

    public static final int ic_watch = 2131231592;

    public static final int ic_watch_earn = 2131231593;

    public static final int ic_welcome_1 = 2131231594;

    public static final int ic_welcome_2 = 2131231595;

    public static final int ic_welcome_3 = 2131231596;

    public static final int ic_whasapp = 2131231597;

    public static final int ic_winner_trophy = 2131231598;

    public static final int ic_won = 2131231599;

    public static final int ic_yellow_card = 2131231600;

    public static final int ic_youtube = 2131231601;

    public static final int illustration_1 = 2131231602;

    public static final int illustration_2 = 2131231603;

    public static final int illustration_3 = 2131231604;

    public static final int paypal = 2131231683;

    public static final int paytm = 2131231684;

    public static final int placeholder_horizontal = 2131231688;

    /**
     * round (2131231691), round_gif (2131231692) and roundd (2131231693) show that '_' sorts
     * before lowercase letters. The name roundd is used exactly as it stands.
     */
    public static final int round = 2131231691;

    public static final int round_gif = 2131231692;

    public static final int roundd = 2131231693;

    public static final int seek_bar_ruler = 2131231703;

    public static final int seek_bar_slider = 2131231704;

    public static final int spinback = 2131231706;

    public static final int spinner = 2131231707;

    public static final int spinner_line_goriz = 2131231708;

    public static final int spinner_shape = 2131231709;

    /**
     * The constructor stays private so the drawable holder has no instances.
     */
    private drawable() {}
  }

  /**
   * Holds four contiguous font identifiers, from 2131296256 to 2131296259, in name order bold,
   * medium, regular, semi_bold. That is not weight order.
   */
  public static final class font {
    /**
     * poppins_bold is the lowest value in the font group, 2131296256, only because "bold" sorts
     * first alphabetically.
     */
    public static final int poppins_bold = 2131296256;

    public static final int poppins_medium = 2131296257;

    public static final int poppins_regular = 2131296258;

    public static final int poppins_semi_bold = 2131296259;

    /**
     * Private constructor; the font holder only namespaces its four constants.
     */
    private font() {}
  }

  /**
   * Holds the view identifiers, from 2131361880 (aboutRl) to 2131362986 (yellowTicketLyt). Names
   * are compared character by character with uppercase letters (65 to 90) before '_' (95) and
   * lowercase letters (97 to 122), which explains several orderings below.
   */
  public static final class id {
    /**
     * aboutRl opens the id group at 2131361880. The next field, accountEt, is 2131361916, so the
     * group is not contiguous from its very start.
     */
    public static final int aboutRl = 2131361880;

    public static final int accountEt = 2131361916;

    public static final int accountIdEt = 2131361917;

    public static final int accountIdRl = 2131361918;

    public static final int accountLl = 2131361919;

    public static final int accountNameEt = 2131361920;

    public static final int accountNameRl = 2131361921;

    public static final int accountRl = 2131361922;

    /**
     * adView (2131361946) comes before addBt (2131361948) because uppercase 'V' (86) sorts before
     * lowercase 'd' (100).
     */
    public static final int adView = 2131361946;

    public static final int addBt = 2131361948;

    public static final int addIv = 2131361949;

    public static final int agreeBt = 2131361952;

    public static final int alertTv = 2131361954;

    public static final int amountTv = 2131361959;

    public static final int answerTv = 2131361966;

    public static final int astrologyIv = 2131361973;

    public static final int astrologyRl = 2131361974;

    public static final int astrologySubTitleTv = 2131361975;

    public static final int astrologyTitleTv = 2131361976;

    public static final int backIv = 2131361984;

    public static final int bannerCv = 2131361985;

    public static final int bannerDots = 2131361986;

    public static final int bannerViewPager = 2131361987;

    public static final int bg = 2131361994;

    public static final int bidLl = 2131361995;

    public static final int bidLyt = 2131361996;

    public static final int bidTv = 2131361997;

    public static final int blueTicketLyt = 2131361999;

    public static final int bodyLyt = 2131362000;

    public static final int bonusCoinRl = 2131362001;

    public static final int bonusCoinTv = 2131362002;

    public static final int bonusInfoIv = 2131362003;

    public static final int bonusTicketTv = 2131362004;

    public static final int bonusTitleTv = 2131362005;

    public static final int bonusTv = 2131362006;

    public static final int bottom = 2131362008;

    public static final int bottomAppBar = 2131362009;

    /**
     * bt_close (2131362021) comes before btnFb (2131362022) because '_' (95) sorts before 'n'
     * (110).
     */
    public static final int bt_close = 2131362021;

    public static final int btnFb = 2131362022;

    public static final int btnGoogle = 2131362023;

    public static final int btnPhone = 2131362024;

    public static final int btnPlay = 2131362025;

    public static final int btnSend = 2131362026;

    public static final int btnSignInFB = 2131362027;

    public static final int btnSignInGoogle = 2131362028;

    public static final int captchaBt = 2131362040;

    public static final int captchaImg = 2131362041;

    public static final int captchaInput = 2131362042;

    /**
     * cardIv (2131362043) comes before card_view_home (2131362045) because uppercase 'I' (73)
     * sorts before '_' (95).
     */
    public static final int cardIv = 2131362043;

    public static final int card_view_home = 2131362045;

    public static final int cartLyt = 2131362047;

    public static final int centerLayout = 2131362054;

    public static final int checkInBt = 2131362060;

    public static final int checkinLl = 2131362064;

    public static final int claimBt = 2131362073;

    public static final int claimTv = 2131362074;

    public static final int closeBt = 2131362080;

    public static final int closeIv = 2131362081;

    public static final int closeTv = 2131362082;

    public static final int codeEt = 2131362084;

    public static final int coinIv = 2131362085;

    public static final int coinRl = 2131362086;

    public static final int coinTv = 2131362087;

    public static final int coinWonIv = 2131362088;

    public static final int coinWonRl = 2131362089;

    public static final int coinWonTv = 2131362090;

    public static final int coinsTv = 2131362091;

    public static final int colorRl = 2131362093;

    public static final int confPasswordEt = 2131362105;

    public static final int confirmBt = 2131362106;

    public static final int contactRl = 2131362110;

    public static final int content = 2131362112;

    public static final int contentTv = 2131362114;

    public static final int contestTv = 2131362115;

    public static final int contextTv = 2131362116;

    public static final int coordinatorLayout = 2131362120;

    public static final int countDownTv = 2131362122;

    public static final int countTv = 2131362123;

    public static final int counterTv = 2131362124;

    public static final int currPasswordEt = 2131362128;

    public static final int current_image = 2131362130;

    public static final int dateTv = 2131362136;

    /**
     * The day ids sort by the spelled-out word, not by the day number: dayEight, dayEighteen,
     * dayEleven, dayFifteen and so on. A loop over day numbers therefore cannot compute these
     * identifiers and needs an explicit table of fields.
     */
    public static final int dayEightIv = 2131362138;

    public static final int dayEightLl = 2131362139;

    public static final int dayEightTv = 2131362140;

    public static final int dayEighteenIv = 2131362141;

    public static final int dayEighteenLl = 2131362142;

    public static final int dayEighteenTv = 2131362143;

    public static final int dayElevenIv = 2131362144;

    public static final int dayElevenLl = 2131362145;

    public static final int dayElevenTv = 2131362146;

    public static final int dayFifteenIv = 2131362147;

    public static final int dayFifteenLl = 2131362148;

    public static final int dayFifteenTv = 2131362149;

    public static final int dayFiveIv = 2131362150;

    public static final int dayFiveLl = 2131362151;

    public static final int dayFiveTv = 2131362152;

    public static final int dayFourIv = 2131362153;

    public static final int dayFourLl = 2131362154;

    public static final int dayFourTv = 2131362155;

    public static final int dayFourteenIv = 2131362156;

    public static final int dayFourteenLl = 2131362157;

    public static final int dayFourteenTv = 2131362158;

    public static final int dayNineIv = 2131362159;

    public static final int dayNineLl = 2131362160;

    public static final int dayNineTv = 2131362161;

    public static final int dayNineteenIv = 2131362162;

    public static final int dayNineteenLl = 2131362163;

    public static final int dayNineteenTv = 2131362164;

    /**
     * dayOneIv is 2131362165, which comes after dayNineteenTv (2131362164). Day one's three fields
     * sit in the middle of the group, not at its start.
     */
    public static final int dayOneIv = 2131362165;

    public static final int dayOneLl = 2131362166;

    public static final int dayOneTv = 2131362167;

    public static final int daySevenIv = 2131362168;

    public static final int daySevenLl = 2131362169;

    public static final int daySevenTv = 2131362170;

    public static final int daySeventeenIv = 2131362171;

    public static final int daySeventeenLl = 2131362172;

    public static final int daySeventeenTv = 2131362173;

    public static final int daySixIv = 2131362174;

    public static final int daySixLl = 2131362175;

    public static final int daySixTv = 2131362176;

    public static final int daySixteenIv = 2131362177;

    public static final int daySixteenLl = 2131362178;

    public static final int daySixteenTv = 2131362179;

    public static final int dayTenIv = 2131362180;

    public static final int dayTenLl = 2131362181;

    public static final int dayTenTv = 2131362182;

    public static final int dayThirteenIv = 2131362183;

    public static final int dayThirteenLl = 2131362184;

    public static final int dayThirteenTv = 2131362185;

    public static final int dayThreeIv = 2131362186;

    public static final int dayThreeLl = 2131362187;

    public static final int dayThreeTv = 2131362188;

    public static final int dayTwelveIv = 2131362189;

    public static final int dayTwelveLl = 2131362190;

    public static final int dayTwelveTv = 2131362191;

    public static final int dayTwentyEightIv = 2131362192;

    public static final int dayTwentyEightLl = 2131362193;

    public static final int dayTwentyEightTv = 2131362194;

    public static final int dayTwentyFiveIv = 2131362195;

    public static final int dayTwentyFiveLl = 2131362196;

    public static final int dayTwentyFiveTv = 2131362197;

    public static final int dayTwentyFourIv = 2131362198;

    public static final int dayTwentyFourLl = 2131362199;

    public static final int dayTwentyFourTv = 2131362200;

    /**
     * dayTwentyIv (2131362201) and dayTwentyLl (2131362202) come before dayTwentyOne*, but
     * dayTwentyTv is 2131362215, after dayTwentyThreeTv (2131362214). The three fields for day
     * twenty are therefore split apart.
     */
    public static final int dayTwentyIv = 2131362201;

    public static final int dayTwentyLl = 2131362202;

    public static final int dayTwentyOneIv = 2131362203;

    public static final int dayTwentyOneLl = 2131362204;

    public static final int dayTwentyOneTv = 2131362205;

    public static final int dayTwentySevenIv = 2131362206;

    public static final int dayTwentySevenLl = 2131362207;

    public static final int dayTwentySevenTv = 2131362208;

    public static final int dayTwentySixIv = 2131362209;

    public static final int dayTwentySixLl = 2131362210;

    public static final int dayTwentySixTv = 2131362211;

    public static final int dayTwentyThreeIv = 2131362212;

    public static final int dayTwentyThreeLl = 2131362213;

    public static final int dayTwentyThreeTv = 2131362214;

    /**
     * dayTwentyTv lands after dayTwentyThreeTv because "Tv" compares 'v' against the 'h' of
     * "Three", and 'h' sorts first.
     */
    public static final int dayTwentyTv = 2131362215;

    public static final int dayTwentyTwoIv = 2131362216;

    public static final int dayTwentyTwoLl = 2131362217;

    public static final int dayTwentyTwoTv = 2131362218;

    public static final int dayTwoIv = 2131362219;

    public static final int dayTwoLl = 2131362220;

    public static final int dayTwoTv = 2131362221;

    public static final int depositCoinRl = 2131362228;

    public static final int depositCoinTv = 2131362229;

    public static final int depositInfoIv = 2131362230;

    public static final int depositTicketTv = 2131362231;

    public static final int depositTitleTv = 2131362232;

    public static final int depositTv = 2131362233;

    public static final int dobEt = 2131362248;

    public static final int drawRl = 2131362259;

    public static final int drawTv = 2131362260;

    public static final int edtEmailId = 2131362274;

    public static final int edtMessage = 2131362275;

    public static final int edtName = 2131362276;

    public static final int edtPhoneNo = 2131362277;

    public static final int edtSubject = 2131362278;

    public static final int emailEt = 2131362280;

    public static final int errorTv = 2131362287;

    public static final int exitBt = 2131362294;

    public static final int fab = 2131362298;

    public static final int facebookIv = 2131362299;

    public static final int faqRl = 2131362301;

    public static final int feeTv = 2131362303;

    public static final int feedbackRl = 2131362304;

    public static final int feesTv = 2131362305;

    public static final int femaleRb = 2131362306;

    public static final int firstBt = 2131362311;

    public static final int firstLayout = 2131362312;

    public static final int firstTv = 2131362313;

    public static final int forgotTv = 2131362323;

    public static final int fourBt = 2131362324;

    public static final int fourthTv = 2131362325;

    public static final int frame_bar = 2131362327;

    public static final int gameIv = 2131362331;

    public static final int gameRl = 2131362332;

    public static final int gameSubTitleTv = 2131362333;

    public static final int gameTitleTv = 2131362334;

    public static final int genderRg = 2131362335;

    public static final int genderTv = 2131362336;

    public static final int goTv = 2131362340;

    public static final int greenCv = 2131362349;

    public static final int greenTicketLyt = 2131362350;

    public static final int greenTv = 2131362351;

    public static final int headerLyt = 2131362357;

    public static final int icon = 2131362369;

    public static final int iconTv = 2131362370;

    /**
     * image (2131362376) is followed by image1 to image9 (2131362377 to 2131362385). Single digits
     * sort in numeric order here, so image n is 2131362376 + n for these nine fields.
     */
    public static final int image = 2131362376;

    public static final int image1 = 2131362377;

    public static final int image2 = 2131362378;

    public static final int image3 = 2131362379;

    public static final int image4 = 2131362380;

    public static final int image5 = 2131362381;

    public static final int image6 = 2131362382;

    public static final int image7 = 2131362383;

    public static final int image8 = 2131362384;

    public static final int image9 = 2131362385;

    public static final int imageView = 2131362386;

    public static final int imageView11 = 2131362387;

    public static final int infoBonusIv = 2131362400;

    public static final int infoWatchIv = 2131362401;

    public static final int inviteIv = 2131362404;

    public static final int inviteRl = 2131362405;

    public static final int inviteTv = 2131362406;

    public static final int iv_poster = 2131362413;

    public static final int jackpotRl = 2131362414;

    public static final int jackpotTv = 2131362415;

    public static final int joinLl = 2131362416;

    public static final int joinTv = 2131362417;

    public static final int lastLayout = 2131362422;

    public static final int layoutDots = 2131362424;

    public static final int layout_des = 2131362425;

    public static final int loginTv = 2131362445;

    public static final int logoIv = 2131362446;

    public static final int logoutBt = 2131362448;

    public static final int logoutRl = 2131362449;

    public static final int luckywheel = 2131362451;

    public static final int lyt_action = 2131362452;

    public static final int lyt_mobile_otp = 2131362453;

    public static final int mailIv = 2131362455;

    public static final int main = 2131362456;

    public static final int mainContainer = 2131362457;

    public static final int mainLyt = 2131362458;

    public static final int mainPanel = 2131362459;

    public static final int maleRb = 2131362460;

    public static final int middle = 2131362489;

    public static final int moreIv = 2131362498;

    public static final int nameEt = 2131362524;

    public static final int nameTv = 2131362525;

    /**
     * nav_earn, nav_game, nav_home, nav_profile and nav_rewards are contiguous, from 2131362526 to
     * 2131362530, in alphabetical order.
     */
    public static final int nav_earn = 2131362526;

    public static final int nav_game = 2131362527;

    public static final int nav_home = 2131362528;

    public static final int nav_profile = 2131362529;

    public static final int nav_rewards = 2131362530;

    public static final int navigationView = 2131362531;

    public static final int newPasswordEt = 2131362546;

    public static final int newsIv = 2131362547;

    public static final int newsRl = 2131362548;

    public static final int newsSubTitleTv = 2131362549;

    public static final int newsTitleTv = 2131362550;

    public static final int next_image = 2131362551;

    public static final int noteTv = 2131362557;

    public static final int notificationSwitch = 2131362558;

    public static final int numberRl = 2131362562;

    public static final int numberTv = 2131362563;

    public static final int offersTitle5 = 2131362565;

    public static final int okayBt = 2131362569;

    public static final int oneIv = 2131362574;

    /**
     * optFourTv (2131362590), optOneTv, optThirdTv and optTwoTv (2131362593) follow alphabetical
     * order, so the value order does not match option order.
     */
    public static final int optFourTv = 2131362590;

    public static final int optOneTv = 2131362591;

    public static final int optThirdTv = 2131362592;

    public static final int optTwoTv = 2131362593;

    public static final int orangeCv = 2131362594;

    public static final int orangeTv = 2131362595;

    public static final int otherRb = 2131362596;

    public static final int passwordEt = 2131362608;

    public static final int phoneEt = 2131362615;

    public static final int pinView = 2131362618;

    public static final int pinkTicketLyt = 2131362619;

    public static final int playTv = 2131362620;

    public static final int preColorIv = 2131362625;

    public static final int preColorRl = 2131362626;

    public static final int preColorTv = 2131362627;

    public static final int privacyRl = 2131362630;

    public static final int prizeIv = 2131362631;

    public static final int prizeLyt = 2131362632;

    public static final int prizeTv = 2131362633;

    public static final int profileIv = 2131362635;

    public static final int profileTv = 2131362636;

    public static final int progressBar = 2131362637;

    public static final int progressLayout = 2131362638;

    public static final int progressText = 2131362639;

    public static final int questionTv = 2131362643;

    public static final int quizIv = 2131362644;

    public static final int quizRl = 2131362645;

    public static final int quizSubTitleTv = 2131362646;

    public static final int quizTitleTv = 2131362647;

    public static final int rainbowTv = 2131362650;

    public static final int recyclerView = 2131362654;

    public static final int redeemAmountTv = 2131362656;

    public static final int redeemCoinTv = 2131362657;

    public static final int referCodeTv = 2131362658;

    public static final int referTv = 2131362659;

    public static final int referralTv = 2131362660;

    public static final int refundRl = 2131362661;

    public static final int regen = 2131362662;

    public static final int registerTv = 2131362663;

    public static final int relativeLayout = 2131362664;

    public static final int remarkTv = 2131362665;

    public static final int removeBt = 2131362666;

    public static final int reset = 2131362668;

    public static final int resultTv = 2131362670;

    public static final int rewardsRl = 2131362673;

    public static final int rewardsTv = 2131362674;

    public static final int rightTextView = 2131362677;

    public static final int roundIdTv = 2131362690;

    public static final int roundTv = 2131362691;

    public static final int scoreIv = 2131362704;

    public static final int scoreLyt = 2131362705;

    public static final int scrollView = 2131362710;

    public static final int secondBt = 2131362722;

    public static final int secondTv = 2131362723;

    public static final int seekBar = 2131362724;

    public static final int shareIv = 2131362730;

    public static final int shimmerLayout = 2131362733;

    public static final int signInTv = 2131362738;

    public static final int signUpTv = 2131362739;

    public static final int sizeTv = 2131362741;

    public static final int slitTv = 2131362745;

    public static final int slotBt = 2131362746;

    public static final int slotLyt = 2131362747;

    public static final int slotTv = 2131362748;

    public static final int spinIv = 2131362758;

    public static final int spinRl = 2131362759;

    public static final int spinTv = 2131362760;

    public static final int sportsIv = 2131362763;

    public static final int sportsRl = 2131362764;

    public static final int sportsSubTitleTv = 2131362765;

    public static final int sportsTitleTv = 2131362766;

    public static final int statusRl = 2131362781;

    public static final int statusTextView = 2131362782;

    public static final int statusTv = 2131362783;

    /**
     * subTitleBlueTv (2131362788) and subtitleBlueTv (2131362796) differ only in the case of one
     * letter and are separate identifiers. Matching the exact case decides which view is meant.
     */
    public static final int subTitleBlueTv = 2131362788;

    public static final int subTitleGreenTv = 2131362789;

    public static final int subTitlePinkTv = 2131362790;

    public static final int subTitleYellowTv = 2131362791;

    public static final int submitBt = 2131362793;

    public static final int subscribeBt = 2131362795;

    /**
     * subtitleBlueTv comes after submitBt (2131362793) and subscribeBt (2131362795) because
     * lowercase 't' sorts after 'm' and 's'. The capitalised subTitle* fields come before both
     * because 'T' sorts before all lowercase letters.
     */
    public static final int subtitleBlueTv = 2131362796;

    public static final int subtitleGreenTv = 2131362797;

    public static final int subtitlePinkTv = 2131362798;

    public static final int subtitleTv = 2131362799;

    public static final int subtitleYellowTv = 2131362800;

    public static final int tab = 2131362802;

    public static final int tabLayout = 2131362803;

    public static final int tagTv = 2131362805;

    public static final int telegramIv = 2131362819;

    public static final int termsRl = 2131362820;

    public static final int textView = 2131362830;

    public static final int textView21 = 2131362831;

    public static final int thirdBt = 2131362847;

    public static final int thirdTv = 2131362848;

    public static final int threeIv = 2131362849;

    public static final int ticketIv = 2131362850;

    public static final int ticketRl = 2131362851;

    public static final int ticketTv = 2131362852;

    public static final int ticketWonIv = 2131362853;

    public static final int ticketWonRl = 2131362854;

    public static final int ticketWonTv = 2131362855;

    public static final int timeTv = 2131362857;

    public static final int timerLl = 2131362858;

    public static final int timerTv = 2131362859;

    public static final int title = 2131362860;

    public static final int titleBlueTv = 2131362861;

    public static final int titleGreenTv = 2131362863;

    public static final int titleLabelTv = 2131362864;

    public static final int titlePinkTv = 2131362865;

    public static final int titleTv = 2131362866;

    public static final int titleYellowTv = 2131362867;

    public static final int tnxTv = 2131362869;

    public static final int toolbar = 2131362871;

    public static final int topPanel = 2131362873;

    public static final int totalLl = 2131362875;

    public static final int totalTv = 2131362876;

    public static final int transLyt = 2131362878;

    public static final int transactionRl = 2131362879;

    public static final int tutorialRl = 2131362891;

    public static final int tutorialTv = 2131362892;

    public static final int tv_plays = 2131362910;

    public static final int tv_title = 2131362917;

    public static final int twoIv = 2131362921;

    public static final int txtNext = 2131362922;

    public static final int txtSkip = 2131362923;

    public static final int updateTv = 2131362929;

    public static final int usernameEt = 2131362931;

    public static final int usernameTv = 2131362932;

    public static final int validateTv = 2131362933;

    public static final int valueTv = 2131362934;

    public static final int verifyTv = 2131362935;

    public static final int versionTv = 2131362936;

    /**
     * viewPager (2131362940) and view_pager (2131362944) are different identifiers; camel case and
     * underscore spellings must not be mixed up.
     */
    public static final int viewPager = 2131362940;

    public static final int viewTv = 2131362942;

    /**
     * view_pager sorts after viewTv (2131362942) because, after "view", 'T' (84) comes before '_'
     * (95).
     */
    public static final int view_pager = 2131362944;

    public static final int walletLyt = 2131362953;

    public static final int watchTicketIv = 2131362954;

    public static final int watchTicketLyt = 2131362955;

    public static final int watchTicketRl = 2131362956;

    public static final int watchTicketTv = 2131362957;

    public static final int webView = 2131362958;

    public static final int whatsappIv = 2131362960;

    public static final int wheelrelayout = 2131362961;

    public static final int whiteCv = 2131362962;

    public static final int whiteTv = 2131362963;

    public static final int winColorIv = 2131362965;

    public static final int winColorTv = 2131362966;

    public static final int winLyt = 2131362967;

    public static final int winTv = 2131362968;

    public static final int winnerTv = 2131362969;

    public static final int winningCoinRl = 2131362970;

    public static final int winningCoinTv = 2131362971;

    public static final int winningInfoIv = 2131362972;

    public static final int winningTicketTv = 2131362973;

    public static final int winningTitleTv = 2131362974;

    public static final int winningTv = 2131362975;

    public static final int wrongTextView = 2131362982;

    public static final int yellowTicketLyt = 2131362986;

    /**
     * Private constructor; the id holder is only a namespace.
     */
    private id() {}
  }

  /**
   * Holds the layout identifiers, from 2131558428 (activity_account_history) to 2131558650
   * (welcome_screen_3). The prefixes activity_, bottomsheet_, dialog_, fragment_ and list_item_
   * keep related layouts adjacent only through sorting.
   */
  public static final class layout {
    /**
     * activity_account_history is 2131558428, but the next field, activity_captcha_entry, is
     * 2131558430. No field in this group takes 2131558429.
     */
    public static final int activity_account_history = 2131558428;

    public static final int activity_captcha_entry = 2131558430;

    public static final int activity_color_prediction = 2131558431;

    public static final int activity_deposit = 2131558432;

    public static final int activity_deposit_group = 2131558433;

    public static final int activity_deposit_package = 2131558434;

    public static final int activity_earn = 2131558435;

    public static final int activity_feedback = 2131558436;

    public static final int activity_forgot_password = 2131558437;

    public static final int activity_game = 2131558438;

    public static final int activity_game_zop = 2131558439;

    public static final int activity_jackpot_contest = 2131558440;

    public static final int activity_jackpot_winner = 2131558441;

    public static final int activity_login = 2131558442;

    public static final int activity_lucky_draw_contest = 2131558443;

    public static final int activity_lucky_draw_winner = 2131558444;

    public static final int activity_lucky_number_winner = 2131558445;

    public static final int activity_main = 2131558446;

    public static final int activity_number_prediction_contest = 2131558447;

    public static final int activity_otp = 2131558448;

    public static final int activity_phone = 2131558449;

    public static final int activity_profile = 2131558451;

    public static final int activity_quiz = 2131558452;

    public static final int activity_redeem = 2131558453;

    public static final int activity_refer = 2131558454;

    public static final int activity_referral_history = 2131558455;

    public static final int activity_register = 2131558456;

    public static final int activity_reset_password = 2131558457;

    public static final int activity_reward_group = 2131558458;

    public static final int activity_reward_package = 2131558459;

    public static final int activity_slots = 2131558460;

    public static final int activity_spinner = 2131558461;

    public static final int activity_splash = 2131558462;

    public static final int activity_transaction_history = 2131558463;

    public static final int activity_wallet = 2131558464;

    public static final int activity_web_view = 2131558465;

    public static final int activity_welcome = 2131558466;

    /**
     * The bottomsheet_* fields run contiguously from 2131558468 (alert) to 2131558482 (tutorial).
     * dialog_alert then starts at 2131558507 after a gap.
     */
    public static final int bottomsheet_alert = 2131558468;

    public static final int bottomsheet_check_in = 2131558469;

    public static final int bottomsheet_claim = 2131558470;

    public static final int bottomsheet_color_bid = 2131558471;

    public static final int bottomsheet_disclosure = 2131558472;

    public static final int bottomsheet_exit = 2131558473;

    public static final int bottomsheet_logout = 2131558474;

    public static final int bottomsheet_note = 2131558475;

    public static final int bottomsheet_popup = 2131558476;

    public static final int bottomsheet_quiz_bet = 2131558477;

    public static final int bottomsheet_redeem = 2131558478;

    public static final int bottomsheet_spin_bid = 2131558479;

    public static final int bottomsheet_successful = 2131558480;

    public static final int bottomsheet_tickets_info = 2131558481;

    public static final int bottomsheet_tutorial = 2131558482;

    public static final int dialog_alert = 2131558507;

    public static final int dialog_countdown = 2131558508;

    public static final int dialog_quiz_exit = 2131558509;

    public static final int dialog_quiz_lost = 2131558510;

    public static final int dialog_quiz_timeout = 2131558511;

    public static final int dialog_quiz_won = 2131558512;

    public static final int dialog_success = 2131558513;

    public static final int fragment_captcha_entry = 2131558517;

    public static final int fragment_coins = 2131558518;

    public static final int fragment_deposit = 2131558519;

    public static final int fragment_earn = 2131558520;

    public static final int fragment_earning = 2131558521;

    public static final int fragment_home = 2131558522;

    public static final int fragment_invite = 2131558523;

    public static final int fragment_profile = 2131558524;

    public static final int fragment_quiz = 2131558525;

    public static final int fragment_redeem = 2131558526;

    public static final int fragment_reward = 2131558527;

    public static final int fragment_tickets = 2131558528;

    public static final int list_item_account_history = 2131558536;

    public static final int list_item_color_prediction_winner = 2131558537;

    public static final int list_item_game = 2131558538;

    public static final int list_item_group = 2131558539;

    public static final int list_item_home_banner = 2131558540;

    public static final int list_item_jackpot_contest = 2131558541;

    public static final int list_item_jackpot_winner = 2131558542;

    public static final int list_item_lucky_draw_contest = 2131558543;

    public static final int list_item_lucky_draw_winner = 2131558544;

    public static final int list_item_notification = 2131558545;

    public static final int list_item_number_prediction_contest = 2131558546;

    public static final int list_item_number_prediction_winner = 2131558547;

    public static final int list_item_package = 2131558548;

    public static final int list_item_referral_history = 2131558549;

    public static final int list_item_reward_history = 2131558550;

    public static final int list_item_scrolling_bottom = 2131558551;

    public static final int list_item_scrolling_middle = 2131558552;

    public static final int list_item_scrolling_top = 2131558553;

    public static final int list_item_shimmer_card = 2131558554;

    public static final int list_item_shimmer_contest = 2131558555;

    public static final int list_item_shimmer_games = 2131558556;

    public static final int list_item_shimmer_history = 2131558557;

    public static final int list_item_shimmer_quiz = 2131558558;

    public static final int list_item_shimmer_reward = 2131558559;

    public static final int list_item_shimmer_ticket = 2131558560;

    public static final int list_item_tab = 2131558561;

    public static final int toolbar_regular = 2131558642;

    public static final int toolbar_wallet = 2131558643;

    /**
     * welcome_screen_1 to welcome_screen_3 are contiguous, from 2131558648 to 2131558650, so
     * screen n is 2131558647 + n while these values hold.
     */
    public static final int welcome_screen_1 = 2131558648;

    public static final int welcome_screen_2 = 2131558649;

    public static final int welcome_screen_3 = 2131558650;

    /**
     * This constructor is private, like those of the other holders.
     */
    private layout() {}
  }

  /**
   * Holds two menu identifiers, 2131689472 and 2131689473: bottom navigation first, then profile,
   * by alphabetical order.
   */
  public static final class menu {
    public static final int menu_bottom_navigation = 2131689472;

    public static final int menu_profile = 2131689473;

    private menu() {}
  }

  /**
   * Holds four contiguous mipmap identifiers, from 2131755008 to 2131755011.
   */
  public static final class mipmap {
    public static final int ic_launcher = 2131755008;

    /**
     * mipmap.ic_launcher_foreground is 2131755009, while drawable.ic_launcher_foreground is
     * 2131231483. The name exists in both groups with different values.
     */
    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;

    public static final int ic_splash = 2131755011;

    /**
     * Private constructor; no mipmap instance is ever created.
     */
    private mipmap() {}
  }

  /**
   * Holds the string identifiers, from 2131951643 (about_us) to 2131952380. Each field is a key
   * for looking up text, so fields whose names suggest keys or ids, such as admob_app_id, hold
   * only the identifier of that text.
   */
  public static final class string {
    /**
     * about_us opens the group at 2131951643, and about_welcome follows at 2131951644.
     */
    public static final int about_us = 2131951643;

    public static final int about_welcome = 2131951644;

    public static final int account = 2131951645;

    public static final int account_holder_name = 2131951646;

    public static final int add = 2131951647;

    public static final int add_coins = 2131951648;

    public static final int add_deposit = 2131951649;

    public static final int add_tickets = 2131951650;

    /**
     * admob_app_id (2131951651), banner_ad_unit_id (2131951665), interstitial_ad_unit_id,
     * rewarded_ad_unit_id and others each hold only an int identifier. The text they name must be
     * fetched through that identifier.
     */
    public static final int admob_app_id = 2131951651;

    public static final int agree = 2131951652;

    public static final int already_a_member = 2131951653;

    public static final int already_have_an_account = 2131951654;

    public static final int already_taken = 2131951655;

    public static final int app_is_under_maintenance = 2131951659;

    public static final int app_name = 2131951660;

    public static final int banner_ad_unit_id = 2131951665;

    /**
     * The bet_* fields sort as text: bet_1 2131951666, bet_10 2131951667, bet_100 2131951668,
     * bet_2 2131951669, bet_20, bet_5 2131951671, bet_50 2131951672. The suffix cannot be used to
     * compute the field.
     */
    public static final int bet_1 = 2131951666;

    public static final int bet_10 = 2131951667;

    public static final int bet_100 = 2131951668;

    public static final int bet_2 = 2131951669;

    public static final int bet_20 = 2131951670;

    public static final int bet_5 = 2131951671;

    public static final int bet_50 = 2131951672;

    public static final int better_luck_next_time = 2131951673;

    public static final int bid_higher_to_win_more_coins = 2131951674;

    public static final int bid_higher_to_win_more_tickets = 2131951675;

    public static final int bid_successful = 2131951676;

    public static final int blue = 2131951677;

    public static final int blue_ticket = 2131951678;

    public static final int bonus_balance = 2131951679;

    public static final int bonus_coin = 2131951680;

    public static final int bonus_tooltip = 2131951681;

    public static final int bouns_ticket_type = 2131951688;

    public static final int build_version = 2131951689;

    /**
     * This field's name is long and is used exactly as written. Its value, 2131951690, sits
     * between build_version and cancel.
     */
    public static final int by_using_the_app_you_agree_that_this_app_is_uploading_user_s_installed_packages_information_to_third_party_sdks_to_provide_best_in_app_offers_and_agree_to_our_privacy_policy = 2131951690;

    public static final int cancel = 2131951698;

    public static final int cancel_with_facebook = 2131951700;

    public static final int captcha = 2131951701;

    public static final int captcha_entry = 2131951702;

    public static final int change_profile_picture = 2131951703;

    public static final int check_astrology = 2131951707;

    public static final int check_in = 2131951708;

    public static final int check_in_today = 2131951709;

    public static final int check_inn = 2131951710;

    public static final int check_winner = 2131951711;

    public static final int choose = 2131951712;

    public static final int claim = 2131951713;

    public static final int claim_reward = 2131951714;

    public static final int close = 2131951717;

    public static final int code_display = 2131951718;

    public static final int coin = 2131951719;

    public static final int coins = 2131951720;

    public static final int coins_cap = 2131951721;

    public static final int coins_deposit_desc = 2131951722;

    public static final int coins_deposit_successful = 2131951723;

    public static final int colon = 2131951724;

    public static final int color_prediction = 2131951725;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951726;

    public static final int confirm = 2131951768;

    public static final int confirm_password = 2131951769;

    public static final int confirm_redeem = 2131951770;

    public static final int contact_us = 2131951771;

    public static final int content_description_imageview = 2131951772;

    public static final int content_description_textview = 2131951773;

    public static final int contest_start_soon = 2131951774;

    public static final int contest_temporary_not_available = 2131951775;

    public static final int copy_your_code_share_it_with_your_friends = 2131951777;

    public static final int correct_answer = 2131951778;

    public static final int count_down = 2131951779;

    public static final int current_password = 2131951780;

    public static final int daily_astrology_predictions = 2131951781;

    public static final int daily_bonus = 2131951782;

    public static final int daily_check_in = 2131951783;

    public static final int daily_check_in_desc = 2131951784;

    public static final int daily_subtitle = 2131951785;

    public static final int daily_title = 2131951786;

    public static final int date_of_birth = 2131951787;

    /**
     * The day strings sort as text. day1 is 2131951788, day10 through day19 take 2131951789 to
     * 2131951798, and day2 is 2131951799. So day n is not day1 + (n - 1): day2 is day1 + 11.
     */
    public static final int day1 = 2131951788;

    public static final int day10 = 2131951789;

    public static final int day11 = 2131951790;

    public static final int day12 = 2131951791;

    public static final int day13 = 2131951792;

    public static final int day14 = 2131951793;

    public static final int day15 = 2131951794;

    public static final int day16 = 2131951795;

    public static final int day17 = 2131951796;

    public static final int day18 = 2131951797;

    public static final int day19 = 2131951798;

    /**
     * day2 (2131951799) is followed by day20 to day29, then day3 (2131951810), day30 (2131951811),
     * day4 (2131951812) and so on up to day9 (2131951817).
     */
    public static final int day2 = 2131951799;

    public static final int day20 = 2131951800;

    public static final int day21 = 2131951801;

    public static final int day22 = 2131951802;

    public static final int day23 = 2131951803;

    public static final int day24 = 2131951804;

    public static final int day25 = 2131951805;

    public static final int day26 = 2131951806;

    public static final int day27 = 2131951807;

    public static final int day28 = 2131951808;

    public static final int day29 = 2131951809;

    public static final int day3 = 2131951810;

    public static final int day30 = 2131951811;

    public static final int day4 = 2131951812;

    public static final int day5 = 2131951813;

    public static final int day6 = 2131951814;

    public static final int day7 = 2131951815;

    public static final int day8 = 2131951816;

    public static final int day9 = 2131951817;

    public static final int default_web_client_id = 2131951818;

    public static final int demo_opt_one = 2131951819;

    public static final int demo_opt_two = 2131951820;

    public static final int demo_que = 2131951821;

    public static final int demo_quiz = 2131951822;

    public static final int deposit = 2131951823;

    public static final int deposit_balance = 2131951824;

    public static final int deposit_cap = 2131951825;

    public static final int deposit_coin = 2131951826;

    public static final int deposit_successful = 2131951827;

    public static final int deposit_ticket = 2131951828;

    public static final int deposit_tooltip = 2131951829;

    public static final int desc__welcome__1 = 2131951830;

    public static final int desc__welcome__2 = 2131951831;

    public static final int desc__welcome__3 = 2131951832;

    public static final int did_t_get_otp_resend_in = 2131951833;

    public static final int disclosure = 2131951834;

    public static final int don_t_have_an_account = 2131951837;

    public static final int done = 2131951838;

    public static final int earn = 2131951840;

    public static final int earn_more_coins = 2131951841;

    public static final int earn_more_tickets = 2131951842;

    public static final int earned = 2131951843;

    public static final int email = 2131951848;

    public static final int email_address = 2131951849;

    public static final int enable_notification = 2131951850;

    public static final int enough_coins = 2131951851;

    public static final int enough_tickets = 2131951852;

    public static final int enter_code = 2131951853;

    public static final int enter_paytm_number = 2131951856;

    public static final int enter_subject = 2131951857;

    public static final int entry_fee = 2131951858;

    public static final int entry_for = 2131951859;

    public static final int entry_successful = 2131951860;

    public static final int error_with_facebook = 2131951864;

    public static final int exit = 2131951865;

    public static final int facebook_app_id = 2131951869;

    public static final int facebook_client_token = 2131951870;

    public static final int fb_login_protocol_scheme = 2131951875;

    public static final int feedback = 2131951877;

    public static final int female = 2131951878;

    public static final int filled = 2131951879;

    public static final int finish = 2131951880;

    public static final int forgot = 2131951881;

    public static final int forgot_password = 2131951882;

    public static final int forgot_password_que = 2131951883;

    public static final int forgot_your_sub = 2131951884;

    public static final int free = 2131951885;

    public static final int full_name = 2131951886;

    public static final int full_up_your_personal_details = 2131951887;

    public static final int fun_and_knowledge = 2131951888;

    public static final int fun_games = 2131951889;

    public static final int fun_items = 2131951890;

    public static final int game = 2131951891;

    public static final int games = 2131951892;

    public static final int gcm_defaultSenderId = 2131951893;

    public static final int gender = 2131951895;

    public static final int get = 2131951896;

    public static final int get_entry_free = 2131951897;

    public static final int get_scratch_card = 2131951898;

    public static final int get_scratch_card_by_checking_in_consecutively = 2131951899;

    public static final int get_scratch_card_video = 2131951900;

    public static final int go = 2131951902;

    public static final int google_api_key = 2131951903;

    public static final int google_app_id = 2131951904;

    public static final int google_crash_reporting_api_key = 2131951905;

    public static final int google_storage_bucket = 2131951906;

    public static final int green = 2131951907;

    public static final int green_ticket = 2131951908;

    public static final int hash = 2131951909;

    public static final int have_a_referral_code = 2131951910;

    public static final int hello_blank_fragment = 2131951911;

    public static final int help_amp_faq = 2131951912;

    public static final int hint = 2131951915;

    public static final int hint_id = 2131951916;

    public static final int home = 2131951917;

    public static final int how_captcha_works = 2131951918;

    public static final int how_color_prediction_works = 2131951919;

    public static final int how_jackpot_works = 2131951920;

    public static final int how_lucky_draw_works = 2131951921;

    public static final int how_lucky_number_works = 2131951922;

    public static final int how_quiz_works = 2131951923;

    public static final int how_rainbow_game_works = 2131951924;

    public static final int how_referral_system_works = 2131951925;

    public static final int how_slot_machine_works = 2131951926;

    public static final int how_to_win_coins = 2131951927;

    /**
     * string.id (2131951929) is a field named id inside the string holder, while R_2.id is a
     * nested class. The expression R_2.string.id is an int, and R_2.id names the class of view
     * identifiers.
     */
    public static final int id = 2131951929;

    public static final int id_copied = 2131951930;

    public static final int in_progress = 2131951931;

    public static final int indigo = 2131951932;

    public static final int insufficient_coins = 2131951933;

    public static final int insufficient_won_coins = 2131951934;

    public static final int insufficient_won_tickets = 2131951935;

    public static final int interstitial_ad_unit_id = 2131951937;

    public static final int invalid_otp = 2131951938;

    public static final int invalid_verification = 2131951939;

    public static final int invite = 2131951940;

    public static final int invite_friend = 2131951941;

    public static final int invite_your_friend_earn_coins = 2131951942;

    public static final int jackpot = 2131951944;

    public static final int jackpot_combinations = 2131951945;

    public static final int jackpot_desc = 2131951946;

    /**
     * join_blue to join_yellow are eight contiguous values, from 2131951948 to 2131951955, and
     * joined_blue to joined_yellow are the next eight, from 2131951956 to 2131951963. For these
     * colors, the joined_ field is therefore the join_ field plus 8.
     */
    public static final int join = 2131951947;

    public static final int join_blue = 2131951948;

    public static final int join_green = 2131951949;

    public static final int join_indigo = 2131951950;

    public static final int join_orange = 2131951951;

    public static final int join_red = 2131951952;

    public static final int join_violet = 2131951953;

    public static final int join_white = 2131951954;

    public static final int join_yellow = 2131951955;

    /**
     * joined_blue is 2131951956, which is join_blue (2131951948) plus 8. The same color words
     * appear in both sets in the same order, so the offset holds for each pair while the list
     * stays unchanged.
     */
    public static final int joined_blue = 2131951956;

    public static final int joined_green = 2131951957;

    public static final int joined_indigo = 2131951958;

    public static final int joined_orange = 2131951959;

    public static final int joined_red = 2131951960;

    public static final int joined_violet = 2131951961;

    public static final int joined_white = 2131951962;

    public static final int joined_yellow = 2131951963;

    public static final int latest_news_and_events = 2131951964;

    public static final int left = 2131951965;

    public static final int live_score = 2131951966;

    public static final int live_scores_and_updates = 2131951967;

    public static final int login_account = 2131951969;

    public static final int login_in_to_your_account_using_mobile_number = 2131951970;

    public static final int login_to_play = 2131951971;

    public static final int login_with_facebook = 2131951972;

    public static final int login_with_google = 2131951973;

    public static final int login_with_mobile = 2131951974;

    public static final int login_with_mobile_number = 2131951975;

    public static final int logout = 2131951976;

    public static final int logout_desc = 2131951977;

    public static final int loss = 2131951978;

    public static final int lottery = 2131951979;

    public static final int lucky_draw = 2131951980;

    public static final int lucky_draw_msg = 2131951981;

    public static final int lucky_no = 2131951982;

    public static final int male = 2131951999;

    public static final int message = 2131952022;

    public static final int mobile_number = 2131952025;

    public static final int monthly_check_in = 2131952026;

    public static final int monthly_check_in_desc = 2131952027;

    public static final int monthly_subtitle = 2131952028;

    public static final int monthly_title = 2131952029;

    public static final int more = 2131952030;

    public static final int my_profile = 2131952093;

    public static final int my_transactions = 2131952094;

    public static final int my_wallet = 2131952095;

    public static final int name = 2131952096;

    public static final int new_password = 2131952101;

    public static final int new_user_register_now = 2131952102;

    public static final int next = 2131952103;

    public static final int no_connection = 2131952104;

    public static final int no_of_winner = 2131952105;

    public static final int no_slot_available = 2131952107;

    /**
     * number_one (2131952114), number_prediction, number_prediction_msg, number_ten, number_twenty
     * and number_zero (2131952119) interleave in alphabetical order. The number words do not
     * appear in numeric order.
     */
    public static final int number_one = 2131952114;

    public static final int number_prediction = 2131952115;

    public static final int number_prediction_msg = 2131952116;

    public static final int number_ten = 2131952117;

    public static final int number_twenty = 2131952118;

    public static final int number_zero = 2131952119;

    public static final int okay = 2131952129;

    public static final int okay_cap = 2131952130;

    public static final int opps = 2131952131;

    public static final int opps_no_games_found = 2131952132;

    public static final int opps_no_jackpot_contest = 2131952133;

    public static final int opps_no_jackpot_winner = 2131952134;

    public static final int opps_no_lucky_draw_contest = 2131952135;

    public static final int opps_no_lucky_draw_winner = 2131952136;

    public static final int opps_no_lucky_number_contest = 2131952137;

    public static final int opps_no_lucky_number_winner = 2131952138;

    public static final int opps_no_reward_offer_available = 2131952139;

    public static final int opps_there_aren_t_any_deposit_package = 2131952140;

    public static final int opps_there_aren_t_any_redeem_package = 2131952141;

    public static final int opps_there_aren_t_color_history = 2131952142;

    public static final int opps_you_haven_t_deposit_yet = 2131952143;

    public static final int opps_you_haven_t_make_any_transaction = 2131952144;

    public static final int opps_you_haven_t_redeem_any_reward = 2131952145;

    public static final int opps_you_haven_t_refer_any_friend = 2131952146;

    public static final int opps_you_haven_t_referral_any_friends = 2131952147;

    public static final int or = 2131952148;

    public static final int orange = 2131952149;

    public static final int other = 2131952150;

    public static final int otp_resend = 2131952153;

    public static final int participated = 2131952154;

    public static final int password = 2131952155;

    public static final int pay_now = 2131952162;

    public static final int pending = 2131952165;

    public static final int phone_no = 2131952168;

    public static final int picked_image = 2131952171;

    public static final int pink_ticket = 2131952172;

    public static final int play_again = 2131952173;

    public static final int play_free_games = 2131952174;

    public static final int play_games_daily_and_win_more_coins = 2131952175;

    public static final int play_now = 2131952176;

    public static final int play_quiz = 2131952177;

    public static final int please_predict_the_color = 2131952178;

    public static final int please_wait = 2131952179;

    public static final int please_wait_for_ads = 2131952180;

    public static final int please_wait_for_result = 2131952181;

    public static final int please_wait_for_the_result = 2131952182;

    public static final int predicted_color = 2131952183;

    public static final int prediction_history = 2131952184;

    public static final int privacy_policy = 2131952186;

    public static final int profile = 2131952188;

    public static final int project_id = 2131952190;

    public static final int quiz = 2131952191;

    public static final int quiz_not_available_try_again_letter = 2131952192;

    public static final int rainbow_desc = 2131952193;

    public static final int rainbow_history = 2131952194;

    public static final int read_news = 2131952195;

    public static final int red = 2131952196;

    public static final int redeem = 2131952197;

    public static final int redeem_cap = 2131952198;

    public static final int redeem_note = 2131952199;

    public static final int redeem_reward = 2131952200;

    public static final int redeem_rewards_via = 2131952201;

    public static final int redeem_withdraw = 2131952202;

    public static final int refer = 2131952204;

    public static final int refer_amp_earn = 2131952205;

    public static final int refer_amp_earn_coins_tickets = 2131952206;

    public static final int refer_code_optional = 2131952207;

    public static final int refer_earn = 2131952208;

    public static final int refer_to_your_friends_and_earn_coins_amp_tickets = 2131952209;

    public static final int refer_to_your_friends_and_earn_coins_tickets = 2131952210;

    public static final int referral_coins = 2131952211;

    public static final int referral_history = 2131952212;

    public static final int referral_history_cap = 2131952213;

    public static final int referral_ticket = 2131952214;

    public static final int refund_policy = 2131952215;

    public static final int register_your_account = 2131952216;

    public static final int rejected = 2131952217;

    public static final int request_submitted = 2131952219;

    public static final int reset_password = 2131952220;

    public static final int result_publish_soon = 2131952222;

    public static final int reward = 2131952224;

    public static final int reward_history = 2131952225;

    public static final int rewarded_ad_unit_id = 2131952226;

    public static final int rewarded_interstitial_ad_unit_id = 2131952227;

    public static final int rewards = 2131952228;

    public static final int rewards_history = 2131952229;

    public static final int room_full = 2131952230;

    public static final int rotate_the_wheel_to_select_a_number = 2131952231;

    public static final int round = 2131952232;

    public static final int round_color = 2131952233;

    public static final int round_id = 2131952234;

    public static final int send = 2131952250;

    public static final int sending = 2131952252;

    public static final int settings = 2131952253;

    public static final int sign_in = 2131952257;

    public static final int skip = 2131952258;

    public static final int slot_loss = 2131952259;

    public static final int slot_machine = 2131952260;

    public static final int slot_win = 2131952261;

    public static final int slots = 2131952262;

    public static final int sms_exceeded = 2131952263;

    public static final int spin = 2131952264;

    public static final int spin_earn_tickets = 2131952265;

    public static final int spin_slot_machine_and_earn_tickets = 2131952266;

    public static final int spinner = 2131952267;

    public static final int start = 2131952268;

    public static final int start_app_ad_unit_id = 2131952269;

    public static final int start_game = 2131952270;

    public static final int subject = 2131952272;

    public static final int submit_request = 2131952276;

    public static final int subtitle_alert = 2131952279;

    public static final int subtitle_time_out = 2131952280;

    public static final int subtitle_warning = 2131952281;

    public static final int subtitle_win = 2131952282;

    public static final int subtitle_winner = 2131952283;

    public static final int success = 2131952284;

    public static final int support = 2131952285;

    public static final int terms_amp_condition = 2131952288;

    public static final int ticket = 2131952289;

    public static final int ticket_deposit_desc = 2131952290;

    public static final int ticket_deposit_successful = 2131952291;

    public static final int ticket_id = 2131952292;

    public static final int tickets = 2131952293;

    public static final int tickets_cap = 2131952294;

    public static final int time_out = 2131952295;

    public static final int title__welcome__1 = 2131952296;

    public static final int title__welcome__2 = 2131952297;

    public static final int title__welcome__3 = 2131952298;

    public static final int title_alert = 2131952299;

    public static final int title_time_out = 2131952300;

    public static final int title_warning = 2131952301;

    public static final int title_win = 2131952302;

    public static final int title_winner = 2131952303;

    public static final int total_bid_is = 2131952304;

    public static final int total_coin = 2131952305;

    public static final int total_coins = 2131952306;

    public static final int total_ticket = 2131952307;

    public static final int total_winner = 2131952308;

    public static final int trans_id = 2131952309;

    public static final int transactions = 2131952310;

    public static final int trending_games = 2131952311;

    public static final int tri_color_desc = 2131952312;

    public static final int update = 2131952313;

    public static final int username = 2131952315;

    public static final int validate = 2131952316;

    public static final int validation_current_password = 2131952317;

    public static final int validation_current_password_invalid = 2131952318;

    public static final int validation_date = 2131952319;

    public static final int validation_email = 2131952320;

    public static final int validation_email_required = 2131952321;

    public static final int validation_input = 2131952322;

    public static final int validation_message = 2131952323;

    public static final int validation_missmatch_password = 2131952324;

    public static final int validation_name = 2131952325;

    public static final int validation_password = 2131952326;

    public static final int validation_phone_required = 2131952327;

    public static final int validation_username = 2131952328;

    public static final int validation_username_required = 2131952329;

    public static final int validation_valid_password = 2131952330;

    public static final int verification_code_has_been_sent = 2131952331;

    public static final int verify = 2131952332;

    public static final int verify_your_mobile = 2131952334;

    public static final int video_task = 2131952335;

    public static final int view_all = 2131952336;

    public static final int violet = 2131952337;

    public static final int voucher_code_copy = 2131952338;

    public static final int wallet = 2131952341;

    public static final int watch = 2131952343;

    public static final int watch_amp_earn_tickets = 2131952344;

    public static final int watch_earn_tickets = 2131952345;

    public static final int watch_ticket_type = 2131952346;

    public static final int watch_video = 2131952347;

    public static final int watch_video_desc = 2131952348;

    public static final int watch_videos_and_earn_tickets = 2131952349;

    public static final int weekly_check_in = 2131952351;

    public static final int weekly_check_in_desc = 2131952352;

    public static final int weekly_subtitle = 2131952353;

    public static final int weekly_title = 2131952354;

    public static final int what_i_will_get = 2131952355;

    public static final int what_my_friend_gets = 2131952356;

    public static final int when_my_friend_earns = 2131952357;

    /**
     * string.white (2131952358) names text, while color.white (2131100877) names a color resource.
     * They are unrelated values that share a name.
     */
    public static final int white = 2131952358;

    public static final int win = 2131952359;

    public static final int win_prize = 2131952360;

    public static final int winners = 2131952361;

    public static final int winning_balance = 2131952362;

    public static final int winning_coin = 2131952363;

    public static final int winning_color = 2131952364;

    public static final int winning_ticket = 2131952365;

    public static final int won_tooltip = 2131952366;

    public static final int yellow = 2131952367;

    public static final int yellow_ticket = 2131952368;

    public static final int you_can_win = 2131952369;

    public static final int you_earned = 2131952370;

    public static final int you_get_10_of_their_earning = 2131952371;

    public static final int you_need_total_500_referral_coins_to_redeem = 2131952372;

    public static final int you_successfully_got_entry_in_lucky_draw_you_will_be_notified_when_results_are_announced = 2131952373;

    public static final int you_ve_win = 2131952374;

    public static final int you_ve_won = 2131952375;

    public static final int you_want_to_leave_app_and_exit = 2131952376;

    public static final int you_will_get = 2131952377;

    public static final int you_will_get_250_coins_amp_10_tickets = 2131952378;

    public static final int you_win = 2131952379;

    public static final int your_friend_will_also_get_coins_amp_tickets = 2131952380;

    /**
     * Private constructor; the string holder is a namespace only.
     */
    private string() {}
  }

  /**
   * Holds style identifiers, from 2132017154 (AlertDialogTheme) to 2132017822. Names starting with
   * uppercase letters sort before the underscore-joined Theme_* names only where their letters
   * dictate; for example CustomAlertDialog follows AlertDialogTheme after a gap of 304.
   */
  public static final class style {
    public static final int AlertDialogTheme = 2132017154;

    public static final int CustomAlertDialog = 2132017458;

    public static final int CustomBottomNavigationStyle = 2132017459;

    public static final int CustomBottomSheetDialogTheme = 2132017460;

    public static final int CustomBottomSheetStyle = 2132017461;

    public static final int GameZopTheme = 2132017464;

    public static final int SplashTheme = 2132017586;

    /**
     * Theme_RewardGame (2132017821) and Theme_RewardGame_NoActionBar (2132017822) stay adjacent
     * because the first is a prefix of the second.
     */
    public static final int Theme_RewardGame = 2132017821;

    public static final int Theme_RewardGame_NoActionBar = 2132017822;

    /**
     * This constructor is private, like those of the other holders.
     */
    private style() {}
  }

  /**
   * Unlike the other holders, this one stores small positions rather than resource identifiers.
   * Each Wheel_* constant is the index in Wheel of the attr value with the same suffix, and the
   * indices follow attr's name order from 0 to 8.
   */
  public static final class styleable {
    /**
     * Wheel_wheel_arrow_color is 0, and Wheel[0] is 2130970034, which equals
     * attr.wheel_arrow_color. Any reordering of Wheel must move this index with it.
     */
    public static final int Wheel_wheel_arrow_color = 0;

    public static final int Wheel_wheel_arrow_height = 1;

    public static final int Wheel_wheel_arrow_width = 2;

    public static final int Wheel_wheel_colors = 3;

    /**
     * Wheel_wheel_items is 4, and Wheel[4] is 2130970038, which is attr.wheel_items. An array of
     * values indexed in step with Wheel therefore holds this attribute's value at position 4.
     */
    public static final int Wheel_wheel_items = 4;

    public static final int Wheel_wheel_stroke_color = 5;

    public static final int Wheel_wheel_stroke_width = 6;

    public static final int Wheel_wheel_text_color = 7;

    /**
     * Wheel_wheel_text_size is 8, the last valid index, because Wheel has nine entries. An index
     * of 9 would throw ArrayIndexOutOfBoundsException.
     */
    public static final int Wheel_wheel_text_size = 8;

    /**
     * Wheel is not a constant variable: it is created once, when styleable is initialised, and
     * every reader shares that same array object. final fixes the reference but not the elements.
     * The entries are ascending and equal attr's nine values in order, and the Wheel_* indices
     * depend on that order.
     */
    public static final int[] Wheel = new int[] {
      2130970034,
      2130970035,
      2130970036,
      2130970037,
      2130970038,
      2130970039,
      2130970040,
      2130970041,
      2130970042
    };

    /**
     * Private constructor; styleable is only ever read through its static members.
     */
    private styleable() {}
  }

  /**
   * Holds two transition identifiers, 2132148224 (fade) and 2132148225 (slide_right). They are
   * distinct from anim.fade_in and the anim slide_* fields.
   */
  public static final class transition {
    /**
     * transition.fade is 2132148224 and lives only in this group. Code that needs anim.fade_in
     * (2130772000) must not pass this field, even though both are ints and either one compiles.
     */
    public static final int fade = 2132148224;

    public static final int slide_right = 2132148225;

    private transition() {}
  }

  /**
   * Holds two xml resource identifiers, 2132213761 and 2132213764. They are not contiguous, since
   * no field in this group takes 2132213762 or 2132213763.
   */
  public static final class xml {
    public static final int data_extraction_rules = 2132213761;

    /**
     * network_security_config, at 2132213764, is the largest value in the whole holder and is
     * still below Integer.MAX_VALUE (2147483647). Every identifier here is therefore a positive
     * int, and comparisons or sorting by value need no unsigned handling.
     */
    public static final int network_security_config = 2132213764;

    /**
     * Private constructor; the xml holder, like every group above it, has no instances and no
     * instance state.
     */
    private xml() {}
  }
}
