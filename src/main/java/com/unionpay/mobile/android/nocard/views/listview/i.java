package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class i
  implements View.OnClickListener
{
  final g a_3;
  
  i(g owner)
  {
    this.a_3 = owner;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.a_3.a();
  }
}
