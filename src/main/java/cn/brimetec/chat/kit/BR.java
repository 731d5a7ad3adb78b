/*
 * Integer ids for data-binding variables, with _all as 0 and the others numbered 1 to 9 in
 * alphabetical order of their names.
 */
package cn.brimetec.chat.kit;

public class BR {
  public static final int _all = 0;
  public static final int item = 1;
  public static final int list = 2;
  public static final int model = 3;
  public static final int puTongRedPackget = 4;
  public static final int redPackgetJinE = 5;
  public static final int redPackgetNumber = 6;
  public static final int singleRedpackage = 7;
  public static final int totalMoney = 8;
  public static final int zhuFuYU = 9;
}
