package bd.com.evaly.ebazar.ui.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import bd.com.evaly.ebazar.R;
import bd.com.evaly.ebazar.ui.base.BaseActivity;

/**
 * Card payment in a WebView on the gateway page of the "url" extra. When the gateway sends the
 * browser to its result address, a path with "success", "fail" or "cancel" in it, the screen
 * closes with RESULT_OK for success and RESULT_CANCELED otherwise.
 */
public class PayViaCard extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_via_card);

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());

        // Gateway pages need scripts and storage of their own.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // True keeps the result page from loading; any other address loads in the WebView
                // as usual.
                return handleResult(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Redirects and form posts both pass here, so the result address is caught
                // however the gateway gets there.
                if (!handleResult(url))
                    progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        String url = getIntent().getStringExtra("url");
        // Without a gateway address there is nothing to show, so the screen closes without setting
        // a result.
        if (url == null) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * Closes the screen with the payment's result when url is one of the gateway's result
     * addresses; false for any other page.
     */
    private boolean handleResult(String url) {
        // isFinishing stops a second setResult and finish when both callbacks report the same
        // address.
        if (url == null || isFinishing())
            return false;

        // Only the path is checked: ".../pay/success?x=fail" counts as paid, and "success" in the
        // host or query never counts.
        String path = Uri.parse(url).getPath();
        if (path == null)
            return false;
        // Case is ignored, so "/Payment/Success" matches as well.
        path = path.toLowerCase();

        // Failure and cancellation are looked for first, so a failed payment is never taken for
        // a paid one.
        if (path.contains("fail") || path.contains("cancel")) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return true;
        } else if (path.contains("success")) {
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the gateway's own pages; only at the first page does it cancel.
        if (webView.canGoBack())
            webView.goBack();
        else {
            setResult(Activity.RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
