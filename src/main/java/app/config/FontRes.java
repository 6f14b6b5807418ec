/*
 * Holds thirteen font identifiers as mutable static ints, 2131296256 through 2131296268 in steps
 * of one; that range lies above every AnimRes value, so no identifier here equals one there.
 */
package app.config;

public abstract class FontRes {
  public static int medium_font_ixmerio = 2131296256;

  public static int normal_font_ixmerio = 2131296257;

  public static int notosans = 2131296258;

  public static int notosans_kr_bold = 2131296259;

  public static int notosans_kr_medium = 2131296260;

  public static int notosans_kr_regular = 2131296261;

  public static int notosans_medium = 2131296262;

  public static int pretendard = 2131296263;

  public static int pretendard_bold = 2131296264;

  public static int pretendard_medium = 2131296265;

  public static int pretendard_regular = 2131296266;

  public static int pretendard_semibold = 2131296267;

  public static int roboto_medium_numbers = 2131296268;
}
