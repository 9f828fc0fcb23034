// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.builder.UIData), which no registry
// here serves. Written from this app's callers: only the members they use.
package com.allenliu.versionchecklib.v2.builder;

/** Title, text and APK address of one update offer. */
public class UIData {

    private String title;
    private String content;
    private String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
