package com.unionpay.mobile.android.global;

public final class a
{
  // 行高、标题栏高度、图标边长，单位像素
  public static int y = 96;
  public static int m = 110;
  public static int E = 48;
}
