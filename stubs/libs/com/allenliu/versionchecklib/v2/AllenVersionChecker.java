// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.AllenVersionChecker), which no
// registry here serves. Written from this app's callers: only the members they use.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

/** Entry point: downloadOnly(offer) gives a builder whose executeMission shows and runs it. */
public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData versionBundle) {
        return new DownloadBuilder(versionBundle);
    }
}
