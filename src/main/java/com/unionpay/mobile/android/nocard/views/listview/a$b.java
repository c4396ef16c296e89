package com.unionpay.mobile.android.nocard.views.listview;

public abstract interface a$b
{
  public abstract void a(int position);
  
  public abstract void b(int position);
}
