// Stand-in for the component runtime's WebViewer: web pages in an Android WebView, which reports its
// loading progress as ProgressChanged.
package com.google.appinventor.components.runtime;

import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class WebViewer implements Component {
   // The blocks' length for "fill parent".
   private static final int LENGTH_FILL_PARENT = -2;
   private final Form container;
   private final WebView webView;
   private String homeUrl = "";

   public WebViewer(Form container) {
      this.container = container;
      this.webView = new WebView(container);
      // With a client of its own, the WebView follows links itself instead of handing them to a browser.
      this.webView.setWebViewClient(new WebViewClient());
      this.webView.setWebChromeClient(new WebChromeClient() {
         @Override
         public void onProgressChanged(WebView view, int progress) {
            EventDispatcher.dispatchEvent(WebViewer.this, "ProgressChanged", progress);
         }
      });
      container.$add(this.webView);
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this.container;
   }

   /** Fill parent takes the height that the views below leave, so they stay on the screen. */
   public void Height(int height) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.webView.getLayoutParams();
      params.height = height == LENGTH_FILL_PARENT ? 0 : height;
      params.weight = height == LENGTH_FILL_PARENT ? 1 : 0;
      this.webView.requestLayout();
   }

   public void Width(int width) {
      this.webView.getLayoutParams().width = androidLength(width);
      this.webView.requestLayout();
   }

   /** A length in pixels, or fill parent. */
   private static int androidLength(int length) {
      return length == LENGTH_FILL_PARENT ? ViewGroup.LayoutParams.MATCH_PARENT : length;
   }

   public void HomeUrl(String url) {
      this.homeUrl = url;
   }

   public void Scrollbar(boolean shown) {
      this.webView.setVerticalScrollBarEnabled(shown);
      this.webView.setHorizontalScrollBarEnabled(shown);
   }

   public void ZoomEnabled(boolean enabled) {
      this.webView.getSettings().setBuiltInZoomControls(enabled);
   }

   /** The page shown now; "" before any. */
   public String CurrentUrl() {
      String url = this.webView.getUrl();
      return url == null ? "" : url;
   }

   public void GoToUrl(String url) {
      this.webView.loadUrl(url);
   }

   public boolean CanGoBack() {
      return this.webView.canGoBack();
   }

   public void GoBack() {
      this.webView.goBack();
   }

   public void GoHome() {
      this.webView.loadUrl(this.homeUrl);
   }
}
