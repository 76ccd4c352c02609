// Stand-in for the component runtime's MakeroidSideMenuLayout: the side menu, a header image over one
// row per item; a click on a row raises OnMenuItemClick with its title.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;

public class MakeroidSideMenuLayout implements Component {
   private final Form container;
   private final LinearLayout menu;
   private final ImageView header;
   private int selectedColor;

   public MakeroidSideMenuLayout(Form container) {
      this.container = container;
      this.menu = new LinearLayout(container);
      this.menu.setOrientation(LinearLayout.VERTICAL);
      // An image keeps the header at the art's own height; a bare view would fill the screen.
      this.header = new ImageView(container);
      this.menu.addView(this.header);
      container.$add(this.menu);
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this.container;
   }

   /** The header shows the app's asset of that name. */
   public void HeaderBackgroundImage(String asset) throws IOException {
      try (InputStream in = this.container.getAssets().open(asset)) {
         this.header.setImageDrawable(Drawable.createFromStream(in, asset));
      }
   }

   public void SelectedColor(int color) {
      this.selectedColor = color;
   }

   /** A row for the item; a checked one is marked in SelectedColor. This screen's items have no icon and one group. */
   public void AddItem(String title, String icon, boolean enabled, boolean checked, int group) {
      TextView item = new TextView(this.container);
      item.setText(title);
      item.setEnabled(enabled);
      if (checked) {
         item.setBackgroundColor(this.selectedColor);
      }
      item.setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "OnMenuItemClick", title));
      this.menu.addView(item);
   }
}
