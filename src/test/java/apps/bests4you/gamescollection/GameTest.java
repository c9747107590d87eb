/*
 * Robolectric tests of the game screen, each reaching it the way a user does: play opens the main
 * screen, clicks a row and builds GameActivity from the intent that click started. The tests cover
 * the orientation each game asks for, the loading placeholder and request handling of the
 * WebViewClient, the home button and back key, and the file chooser and page title through the
 * WebChromeClient.
 */
package apps.bests4you.gamescollection;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.yandex.metrica.YandexMetrica;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Position indexes the first tab's list, where 0 is 2048 and 2 is Clumsy Bird.
     */
    static GameActivity play(int position) {
        MainActivity main = StartTest.openMain();
        StartTest.games(main).performItemClick(null, position, position);
        return Robolectric.buildActivity(GameActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    // A request of which the game screen reads only the url.
    static WebResourceRequest request(String url) {
        // Every method of the proxy, getUrl included, returns the same Uri, so it suits only code
        // that reads nothing but the url.
        return (WebResourceRequest) Proxy.newProxyInstance(GameTest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    @Test
    public void openingGameLoadsItInItsOrientation() {
        GameActivity landscape = play(2);
        assertEquals("https://ellisonleao.github.io/clumsy-bird/", shadowOf(landscape.webView).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
        assertTrue(YandexMetrica.events.contains("Запуск игры Clumsy Bird"));

        // With the device turned to landscape, game 0 still asks for portrait, so the orientation
        // comes from the game and not from the device.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play(0).getRequestedOrientation());
        // Started without the extras that a tapped row supplies, the game screen finishes at once.
        assertTrue(Robolectric.buildActivity(GameActivity.class).setup().get().isFinishing());
    }

    @Test
    public void placeholderWhileLoadingAndRequestsFiltered() {
        GameActivity game = play(0);
        WebViewClient client = shadowOf(game.webView).getWebViewClient();
        client.onPageStarted(game.webView, game.startUrl, null);
        Dialog placeholder = ShadowDialog.getLatestDialog();
        assertTrue(placeholder.isShowing());
        client.onPageFinished(game.webView, game.startUrl);
        assertFalse(placeholder.isShowing());

        // The doubleclick request gets a response with null data instead of reaching the network,
        // while a game file gets null so the WebView fetches it itself. A link on the game's own
        // site is loaded in the same WebView.
        assertNull(client.shouldInterceptRequest(game.webView, request("https://x.doubleclick.net/pagead/ads.js")).getData());
        assertNull(client.shouldInterceptRequest(game.webView, request("https://play2048.co/uploads/game.js")));
        assertTrue(client.shouldOverrideUrlLoading(game.webView, "https://play2048.co/level2"));
        assertEquals("https://play2048.co/level2", shadowOf(game.webView).getLastLoadedUrl());
    }

    @Test
    public void homeButtonAndBackKeyNavigate() {
        GameActivity game = play(0);
        // Child 1 of the WebView's parent is taken as the home button: after another page has been
        // loaded, its click loads the game's start address again.
        game.webView.loadUrl("https://play2048.co/other");
        ((ViewGroup) game.webView.getParent()).getChildAt(1).performClick();
        assertEquals("https://play2048.co/", shadowOf(game.webView).getLastLoadedUrl());

        shadowOf(game.webView).setCanGoBack(true);
        // When history is available, back goes one page back in the WebView and the key counts as
        // handled.
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(game.webView).getGoBackInvocations());
    }

    @Test
    public void fileInputAndTitleReachThePage() {
        GameActivity game = play(0);
        Uri[][] chosen = new Uri[1][];
        assertTrue(shadowOf(game.webView).getWebChromeClient().onShowFileChooser(game.webView, uris -> chosen[0] = uris, null));
        ShadowActivity.IntentForResult chooser = shadowOf(game).getNextStartedActivityForResult();
        // 100 is the file chooser's request code, and the result goes back through
        // ShadowFileChooserParams, which makes the returned data Uri into a one-element array.
        assertEquals(100, chooser.requestCode);
        Uri image = Uri.parse("content://images/1");
        shadowOf(game).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[] {image}, chosen[0]);

        shadowOf(game.webView).getWebChromeClient().onReceivedTitle(game.webView, "2048");
        assertEquals("2048", game.getWindow().getAttributes().accessibilityTitle.toString());
    }
}
