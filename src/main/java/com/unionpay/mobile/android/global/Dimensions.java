/*
 * Shared mutable sizes read by the list views; CardListView copies rowHeight into a constant once,
 * when that class loads.
 */
package com.unionpay.mobile.android.global;

public final class Dimensions
{
  // 行高、标题栏高度、图标边长，单位像素
  public static int rowHeight = 96;
  public static int headerHeight = 110;
  public static int iconSize = 48;
}
