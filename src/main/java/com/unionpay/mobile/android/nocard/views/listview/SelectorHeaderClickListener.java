/*
 * Turns a click on the selector's header into CardSelectorView.toggle, which opens or closes the
 * card list.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.view.View;

final class SelectorHeaderClickListener
  implements View.OnClickListener
{
  final CardSelectorView selector;
  
  SelectorHeaderClickListener(CardSelectorView owner)
  {
    this.selector = owner;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.selector.toggle();
  }
}
