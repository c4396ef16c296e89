/*
 * Forwards a click on the drop-down header to the CardDropDownView it was built for, which opens
 * or closes its list.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class DropDownHeaderClickListener
  implements View.OnClickListener
{
  final CardDropDownView dropDown;
  
  DropDownHeaderClickListener(CardDropDownView owner)
  {
    this.dropDown = owner;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.dropDown.toggle();
  }
}
