/*
 * Holds five named int values as public static fields; none is final, so any assignment changes
 * what later readers see.
 */
package app.resources;

public abstract class FontResources {

    public static int pretendard = 2131296263;
    public static int pretendard_bold = 2131296264;
    public static int pretendard_medium = 2131296265;
    public static int pretendard_regular = 2131296266;
    public static int pretendard_semibold = 2131296267;
}
