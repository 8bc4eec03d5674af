/*
 * Tests the library's web components inside 网窗, a form built only for these tests. The components
 * are PageLoader for fetching page source, TextComponent backgrounds loaded from URLs, and
 * WebViewComponent for page events, downloads, app links, full-screen views and the file chooser.
 * Before each test, the app is launched, 网窗 is shown, and a loopback HttpServer starts; it serves
 * the icon asset for paths ending in .png and a small HTML page for all others. It is stopped
 * after the test. Events bound through EventBinder reach handler methods named field$event, which
 * append to 记录 in arrival order. Results that arrive later are polled with waitFor.
 */
package com.welnelix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewFactory;
import android.webkit.WebViewFactoryProvider;
import android.widget.ProgressBar;

import com.briletec.core.android.FormActivity;
import com.briletec.core.components.LinearComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.components.WebViewComponent;
import com.briletec.core.event.EventBinder;
import com.briletec.core.util.PageLoader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    /** 测试自己的窗口：一张图、一个浏览框和一个网页加载器，收到的事件按先后记下。 */
    public static class 网窗 extends FormActivity {
        public LinearComponent 布局;
        public TextComponent 图;
        public WebViewComponent 浏览框;
        public PageLoader 网页;
        /**
         * Event records in the order they arrived; the tests compare this list whole.
         */
        public final List<String> 记录 = new ArrayList<>();

        @Override
        public void initForm() {
            布局 = new LinearComponent();
            图 = new TextComponent();
            布局.addChildWithSize(图, 64, 64);
            浏览框 = new WebViewComponent();
            布局.addChildWithSize(浏览框, -1, -1);
            网页 = new PageLoader();
            addView(布局);
            // The event names passed here match the parts after $ in the handler method names
            // below.
            EventBinder.bind(this, "网页", "取网页源码结束");
            for (String event : new String[]{"开始载入", "载入完毕", "进度改变", "收到标题", "载入资源"}) {
                EventBinder.bind(this, "浏览框", event);
            }
        }

        public void 网页$取网页源码结束(String url, String html) {
            记录.add(url + " " + html);
        }

        public void 浏览框$开始载入(String url) {
            记录.add("开始 " + url);
        }

        public void 浏览框$载入完毕(String url) {
            记录.add("完毕 " + url);
        }

        public void 浏览框$进度改变(int progress) {
            记录.add("进度 " + progress);
        }

        public void 浏览框$收到标题(String title) {
            记录.add("标题 " + title);
        }

        public void 浏览框$载入资源(String url) {
            记录.add("资源 " + url);
        }
    }

    HttpServer server;
    String site;
    MainActivity activity;
    网窗 form;

    @Before
    public void start() throws Exception {
        activity = Screens.launch();
        form = Screens.show(activity, new 网窗());
        byte[] icon;
        try (InputStream in = activity.getAssets().open("icon.png")) {
            icon = in.readAllBytes();
        }
        byte[] page = "<html>你好</html>".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, and site is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context receives every path that no more specific context claims.
        server.createContext("/", exchange -> send(exchange, exchange.getRequestURI().getPath().endsWith(".png") ? icon : page));
        server.start();
        site = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static void send(HttpExchange exchange, byte[] body) throws IOException {
        // The Content-Length header is the body length. Closing the exchange finishes the
        // response.
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 s in all, and runs the main looper each round so
     * posted callbacks can fire. The final assert fails the test on timeout.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pageLoaderHandsUrlAndPageToTheForm() throws Exception {
        form.网页.load(site + "/page");
        waitFor(() -> !form.记录.isEmpty());
        // Exactly one record is expected: the URL and the page body, joined by one space.
        assertEquals(List.of(site + "/page <html>你好</html>"), form.记录);
    }

    @Test
    public void pictureFromUrlIsDownloadedAndShown() throws Exception {
        View picture = form.图.getView();
        form.图.setBackgroundSource(site + "/icon.png");
        waitFor(() -> picture.getBackground() instanceof BitmapDrawable);
        assertEquals(64, ((BitmapDrawable) picture.getBackground()).getBitmap().getWidth());
    }

    @Test
    public void pictureUrlHoldingRDotIsDownloadedAndOnlyAnRDotPrefixIsAResource() throws Exception {
        View picture = form.图.getView();
        // "STAR.png" contains "R." but the address is still downloaded; only a string starting
        // with "R." is treated as a resource.
        form.图.setBackgroundSource(site + "/pic/STAR.png");
        waitFor(() -> picture.getBackground() instanceof BitmapDrawable);
        form.图.setBackgroundSource("R.drawable.无"); // 资源引用：没有这个资源，背景被清掉
        // Checked right away with no waiting, so clearing the background for a resource reference
        // happens within the call.
        assertNull(picture.getBackground());
    }

    @Test
    public void picturesSetOneRightAfterAnotherEachShowTheirOwn() throws Exception {
        // 8 像素和 16 像素的两张图轮流设到十六个视图上，多数设置落在同一毫秒
        server.createContext("/size/", exchange -> {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // substring(6) drops the six characters of "/size/", leaving "8" or "16" as the image
            // size.
            int size = Integer.parseInt(exchange.getRequestURI().getPath().substring(6));
            ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", png);
            send(exchange, png.toByteArray());
        });
        TextComponent[] pictures = new TextComponent[16];
        for (int i = 0; i < 16; i++) {
            form.布局.addChildWithSize(pictures[i] = new TextComponent(), 16, 16);
        }
        for (int i = 0; i < 16; i++) {
            // Even indices ask for 8 px and odd ones for 16 px, so a result delivered to the wrong
            // view would fail the width checks that follow.
            pictures[i].setBackgroundSource(site + "/size/" + 8 * (1 + i % 2));
        }
        waitFor(() -> Arrays.stream(pictures).allMatch(p -> p.getView().getBackground() instanceof BitmapDrawable));
        for (int i = 0; i < 16; i++) {
            assertEquals(8 * (1 + i % 2), ((BitmapDrawable) pictures[i].getView().getBackground()).getBitmap().getWidth());
        }
    }

    @Test
    public void webViewReportsPageEventsDownloadsOpensAppsAndAnswersFileChooser() {
        WebView web = (WebView) form.浏览框.getView();
        ShadowWebView shadow = shadowOf(web);
        WebViewClient client = shadow.getWebViewClient();
        WebChromeClient chrome = shadow.getWebChromeClient();
        // The progress bar is expected as the web view's first child.
        ProgressBar bar = (ProgressBar) web.getChildAt(0);
        client.onPageStarted(web, site + "/a", null);
        chrome.onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        chrome.onReceivedTitle(web, "标题");
        // Every method of the proxy returns the same Uri, so it acts as a request for b.png.
        client.shouldInterceptRequest(web, proxy(WebResourceRequest.class, (p, m, args) -> Uri.parse(site + "/b.png")));
        chrome.onProgressChanged(web, 100);
        // Progress 100 hides the bar with GONE.
        assertEquals(View.GONE, bar.getVisibility());
        client.onPageFinished(web, site + "/a");
        assertEquals(List.of("开始 " + site + "/a", "进度 40", "标题 标题", "资源 " + site + "/b.png", "进度 100",
                "完毕 " + site + "/a"), form.记录);
        assertEquals(site + "/a", form.浏览框.currentUrl);

        // The Content-Disposition filename includes a directory part, but the request title must
        // be just 报告.pdf.
        shadow.getDownloadListener().onDownloadStart(site + "/f/x.bin", "UA", "attachment; filename=\"dir/报告.pdf\"",
                "application/pdf", 10);
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(Uri.parse(site + "/f/x.bin"), request.getUri());
        assertEquals("报告.pdf", request.getTitle());
        assertEquals("application/pdf", request.getMimeType());

        // A non-web scheme is taken over, so the result is true, and a dialog asks first. The
        // positive button starts an ACTION_VIEW intent with the same URL.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/chat"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("weixin://dl/chat", opened.getDataString());
        // With askBeforeOpenApp off, the tel: link starts its activity with no dialog.
        form.浏览框.askBeforeOpenApp = false;
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        assertEquals("tel:10086", shadowOf(activity).getNextStartedActivity().getDataString());

        View video = new View(activity);
        boolean[] hidden = new boolean[1];
        // Showing the custom view hides the web view. Hiding it must run the given callback,
        // detach the video view and make the web view visible again.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.GONE, web.getVisibility());
        chrome.onHideCustomView();
        assertTrue(hidden[0] && video.getParent() == null && web.getVisibility() == View.VISIBLE);

        Uri[][] chosen = new Uri[1][];
        chrome.onShowFileChooser(web, uris -> chosen[0] = uris, new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN;
            }

            public String[] getAcceptTypes() {
                return new String[]{"*/*"};
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            public Intent createIntent() {
                return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
            }
        });
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The chooser is started for a result with request code 5174; that result is fed back
        // further down.
        assertEquals(5174, asked.requestCode);
        // 宿主没有网页内核，由测试替内核读出选择的文件（真机上 parseResult 由内核做）
        WebViewFactoryProvider.Statics statics = proxy(WebViewFactoryProvider.Statics.class,
                (p, m, args) -> new Uri[]{((Intent) args[1]).getData()});
        // Installs the fake provider into WebViewFactory's static field, and every provider method
        // returns the fake statics.
        ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance",
                proxy(WebViewFactoryProvider.class, (p, m, args) -> statics));
        Uri file = Uri.parse("content://files/1");
        try {
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(file));
        } finally {
            // Runs even if delivering the result throws, so no later test sees the fake provider.
            ReflectionHelpers.setStaticField(WebViewFactory.class, "sProviderInstance", null);
        }
        assertArrayEquals(new Uri[]{file}, chosen[0]);
        // After the result arrives, the static upload callback must be null again.
        assertNull(WebViewComponent.fileUploadCallback);
    }

    /**
     * Builds a dynamic proxy for a single interface; Proxy.newProxyInstance rejects a class that
     * is not an interface. type.cast checks the result.
     */
    static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }
}
