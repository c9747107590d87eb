/*
 * Hosts one web game in a WebView, using the launching intent's "url" for the page, "type" for
 * orientation ("1" asks for landscape, anything else portrait) and "name" for an analytics event.
 * onCreate configures the WebView. A custom WebViewClient then shows the AdManager overlay when a
 * page starts loading and hides it when loading ends. The shared flags pageFinished and redirected
 * let shouldOverrideUrlLoading mark a navigation that began before the previous page finished.
 * ChromeClient opens an image picker for file inputs and parks the page's callback in
 * filePathCallback until onActivityResult delivers the result for request code 100.
 */
package apps.bests4you.gamescollection;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import b.b.k.h;

import app.games.common.AdManager;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class GameActivity extends h {

    public WebView webView;
    /**
     * Game page address read from the "url" extra, so homeTo can reload it; it stays "" until
     * onCreate reads the extra.
     */
    public String startUrl = "";
    /**
     * True while no load is in progress. onPageStarted and shouldOverrideUrlLoading set it false,
     * and only onPageFinished sets it back to true, and only when no redirect was flagged.
     */
    public boolean pageFinished = true;
    /**
     * Set when a new URL is overridden before the previous page finished; onPageFinished resets it
     * after hiding the overlay.
     */
    public boolean redirected = false;
    public Context context;
    public AdManager adManager;
    /**
     * Receiver for the page's file input, held between onShowFileChooser and onActivityResult;
     * null while no chooser is pending.
     */
    public ValueCallback<Uri[]> filePathCallback;

    /**
     * Click handler that sends the WebView back to the game's starting page.
     */
    public void homeTo(View view){
        webView.loadUrl(startUrl);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100, the chooser started by ChromeClient, is handled. parseResult turns the
        // result into an array of URIs, or null when cancelled, and the callback is cleared so the
        // page is answered once.
        if (requestCode == 100) {
            // With no pending callback there is nothing to deliver.
            if (filePathCallback == null){
                return;
            }
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        context = this;

        CookieSyncManager.createInstance(this);

        webView = findViewById(R.id.web);

        try {



            // A failure while reading the extras lands in the catch below, for example a missing
            // "type" extra makes equals run on null.
            startUrl = getIntent().getStringExtra("url");
            // The orientation is requested only when the current one differs. A portrait device
            // launching type "1" gets a landscape request, while a device already in landscape is
            // left as it is; other types do the mirror check for portrait.
            if (getIntent().getStringExtra("type").equals("1")) {
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            } else {
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // Analytics starts inside the try, so an exception here also reaches the finish call.
            YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build();
            // Initializing the AppMetrica SDK.
            YandexMetrica.activate(this, config);


// Automatic tracking of user activity.
            YandexMetrica.enableActivityAutoTracking(this.getApplication());


// Reporting an event without attributes.
            YandexMetrica.reportEvent("Запуск игры "+getIntent().getStringExtra("name"));
        }catch (Exception e){
            // finish only schedules the close; the WebView setup below still runs in this call.
            finish();
        }
        // Shared overlay driven by the page-load callbacks below.
        adManager = AdManager.getInstance();

        // Removing "; wv)" turns an agent such as "(Linux; Android 10; wv)" into "(Linux; Android
        // 10)", so pages no longer see the WebView marker.
        String userAgent = webView.getSettings().getUserAgentString();
        // Lets content from other domains embedded in the game set cookies in this WebView.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        userAgent = userAgent.replace("; wv)", ")");
        webView.getSettings().setUserAgentString(userAgent);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.requestFocus(View.FOCUS_DOWN);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        // Exposes a JsBridge instance to page scripts under the name Obj.
        webView.addJavascriptInterface(new JsBridge(), "Obj");

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowContentAccess(true);

        webView.setWebChromeClient(new ChromeClient());




        // Turns on DOM storage, so game scripts can use localStorage and sessionStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // Ties the overlay and the two flags to navigation: every load start shows the overlay and
        // every load end hides it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Marks the page unfinished and shows the overlay through AdManager.show, passing
                // false as its second argument.
                pageFinished = false;
                adManager.show(context, false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Every path hides the overlay. After a flagged redirect, pageFinished stays false
                // and only redirected is reset, so the next finish, that of the redirected load,
                // sets pageFinished true.
                if (!redirected){
                    pageFinished = true;
                    adManager.hide();
                }

               if (pageFinished && !redirected){
                    adManager.hide();
                }else{
                   adManager.hide();
                   Log.i("%%%END3", url);
                   redirected = false;
               }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String uri = request.getUrl().toString();

                if(uri.matches(".*\\bads.*") || uri.indexOf("doubleclick") > 0
                        || uri.indexOf("pagead") > 0 || uri.indexOf("com/generate_204") > 0 || uri.indexOf("captions.js") > 0  || uri.indexOf("get_midroll_info") > 0
                        || uri.indexOf("api.gameanalytics") > 0  || uri.indexOf("google-analytics") > 0 || uri.indexOf("gstatic.com/firebasejs") > 0 || uri.indexOf("googleapis.com") > 0
                        || uri.indexOf("html5games_api") > 0){
                    return new WebResourceResponse("text/javascript", "UTF-8", null);
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A URL arriving while the current page is still loading counts as a redirect. In
                // either case the page is marked unfinished and loaded here, and returning true
                // skips default handling so the link stays in this WebView.
                if(!pageFinished){
                    redirected = true;
                }
                pageFinished = false;


                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }


    /**
     * Copies page titles onto the window and answers file inputs with an image picker.
     */
    public class ChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            getWindow().setTitle(title); //Set Activity tile to page title.
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                // Only one chooser is pending at a time: an older callback is answered with null
                // so its page is not left waiting, then replaced.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                filePathCallback = callback;
                // Asks for openable image content, wrapped in a system chooser with a title.
                Intent fileSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                fileSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                fileSelectionIntent.setType("image/*");

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, fileSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            try {
                // Request code 100 routes the result to onActivityResult. If no app can handle the
                // chooser, the callback is dropped, an error toast appears and false tells the
                // WebView that no chooser opened.
                startActivityForResult(chooserIntent, 100);
            } catch (ActivityNotFoundException e) {
                filePathCallback = null;
                Toast.makeText(context,"Ошибка загрузки",Toast.LENGTH_LONG).show();
                return false;
            }
                return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Object registered as Obj; the annotation makes processHTML callable from page JavaScript
     * with a string argument.
     */
    public class JsBridge {
        @JavascriptInterface
        public void processHTML(String html) {


        }
    }

}
