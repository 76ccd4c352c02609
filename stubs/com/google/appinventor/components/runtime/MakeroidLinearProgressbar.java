// Stand-in for the component runtime's MakeroidLinearProgressbar: a horizontal Android ProgressBar.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

public class MakeroidLinearProgressbar implements Component {
   private final Form container;
   private final ProgressBar progressBar;

   public MakeroidLinearProgressbar(Form container) {
      this.container = container;
      this.progressBar = new ProgressBar(container, null, android.R.attr.progressBarStyleHorizontal);
      // Nothing reports how far it has got, so the bar runs without an end.
      this.progressBar.setIndeterminate(true);
      container.$add(this.progressBar);
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this.container;
   }

   public void IndeterminateColor(int color) {
      this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
   }

   public void ProgressColor(int color) {
      this.progressBar.setProgressTintList(ColorStateList.valueOf(color));
   }

   public void Visible(boolean visible) {
      this.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
   }
}
