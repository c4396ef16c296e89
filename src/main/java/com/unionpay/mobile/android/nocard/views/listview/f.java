package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class f
  implements View.OnClickListener
{
  final b a_3;
  
  f(b adapter)
  {
    this.a_3 = adapter;
  }
  
  @Override
  public final void onClick(View view)
  {
    if (this.a_3.a_3.f != null) {
      this.a_3.a_3.f.b(((Integer)view.getTag()).intValue());
    }
  }
}
