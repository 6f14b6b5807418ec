/*
 * Holds two mipmap identifiers, 2131623936 and 2131623937, as mutable static ints.
 */
package app.config;

public abstract class MipmapRes {
  public static int ic_launcher = 2131623936;

  public static int ic_launcher_round = 2131623937;
}
