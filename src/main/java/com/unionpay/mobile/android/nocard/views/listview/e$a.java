package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

public abstract interface e$a
{
  public abstract void a(View list);
  
  public abstract void f(int position);
}
