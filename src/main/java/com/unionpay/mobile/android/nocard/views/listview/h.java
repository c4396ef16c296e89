package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class h
  implements View.OnClickListener
{
  final e a_3;
  
  h(e owner)
  {
    this.a_3 = owner;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.a_3.a();
  }
}
