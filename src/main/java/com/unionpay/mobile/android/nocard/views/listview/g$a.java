package com.unionpay.mobile.android.nocard.views.listview;

public abstract interface g$a
{
  public abstract void f(int position);
}
