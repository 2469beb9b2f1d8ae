/*
 * Loads the page whose address arrives in the launching intent's "url" extra. init looks up the
 * title, progress bar and back control, attaches the web clients and starts the load. The progress
 * bar is shown at the start and hidden only when progress reaches 100, and the back control closes
 * the activity.
 */
package com.example.shanfeng.activities;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.shanfeng.R;

/**
 * Shows the page named by the "url" extra, with its title and a progress bar while it loads.
 */
public class WebActivity extends BaseActivity {

    private WebView webView;
    private TextView webTitle;
    private ProgressBar webProgress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        webView = findViewById(R.id.web_view);
        webTitle = findViewById(R.id.web_title);
        webProgress = findViewById(R.id.web_progress);
        findViewById(R.id.web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole screen; it does not step back through the page's own history.
                finish();
            }
        });

        // Links open inside this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // Both clients are set before loadUrl, so the first progress and title reports reach them.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100. At 100 the bar is hidden, and a later load that
                // reports less than 100 shows the bar again.
                if (newProgress == 100) {
                    webProgress.setVisibility(View.GONE);
                } else {
                    webProgress.setVisibility(View.VISIBLE);
                    webProgress.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                webTitle.setText(title);
            }
        });
        webProgress.setVisibility(View.VISIBLE);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
