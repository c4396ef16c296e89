package com.unionpay.mobile.android.model;

public final class c
{
  private String a_3;
  private int b;
  
  public c(String text, int kind)
  {
    this.a_3 = text;
    this.b = kind;
  }
  
  public final String c()
  {
    return this.a_3;
  }
  
  public final int d()
  {
    return this.b;
  }
}
