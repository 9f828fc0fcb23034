// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.callback.APKDownloadListener), which
// no registry here serves. Written from this app's callers: only the members they use.
package com.allenliu.versionchecklib.callback;

import java.io.File;

/** Download progress and outcome, reported on the main thread. */
public interface APKDownloadListener {
    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
