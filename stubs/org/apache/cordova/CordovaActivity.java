// Stand-in for Apache Cordova's CordovaActivity: shows config.xml's start page in a WebView.
package org.apache.cordova;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.webkit.WebView;

public class CordovaActivity extends Activity
{
    protected String launchUrl;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        XmlResourceParser parser = getResources().getXml(getResources().getIdentifier("config", "xml", getPackageName()));
        try
        {
            while (launchUrl == null && parser.next() != XmlResourceParser.END_DOCUMENT)
            {
                if ("content".equals(parser.getName()))
                {
                    launchUrl = "file:///android_asset/www/" + parser.getAttributeValue(null, "src");
                }
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void loadUrl(String url)
    {
        // This stub builds a new WebView on every call, unlike Cordova, which reuses its existing
        // web view.
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(url);
    }
}
