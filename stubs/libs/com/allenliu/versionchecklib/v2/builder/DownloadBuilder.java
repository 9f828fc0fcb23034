// Stand-in for CheckVersionLib (com.allenliu.versionchecklib.v2.builder.DownloadBuilder), which no
// registry here serves. Written from this app's callers: only the members they use.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One update offer. executeMission shows the app's dialog (from the CustomVersionDialogListener)
 * once the current main-thread work is done, so setters called after it still count. Its view
 * versionchecklib_version_dialog_commit closes it and downloads the APK into the cache folder;
 * versionchecklib_version_dialog_cancel just closes it. Without a dialog listener the download
 * starts at once. Progress and outcome go to the APKDownloadListener on the main thread.
 */
public class DownloadBuilder {

    private static final String COMMIT_ID = "versionchecklib_version_dialog_commit";
    private static final String CANCEL_ID = "versionchecklib_version_dialog_cancel";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UIData versionBundle;
    private boolean forceRedownload;
    private boolean showDownloadingDialog = true;
    private boolean showDownloadFailDialog = true;
    private CustomVersionDialogListener customVersionDialogListener;
    private APKDownloadListener apkDownloadListener;

    public DownloadBuilder(UIData versionBundle) {
        this.versionBundle = versionBundle;
    }

    /** false: an APK already downloaded from the same file name is reported again, not fetched. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean show) {
        showDownloadingDialog = show;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean show) {
        showDownloadFailDialog = show;
        return this;
    }

    /** Accepted for the callers; this stand-in posts no notification. */
    public DownloadBuilder setShowNotification(boolean show) {
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener listener) {
        apkDownloadListener = listener;
        return this;
    }

    public void executeMission(final Context context) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showVersionDialog(context);
            }
        });
    }

    private void showVersionDialog(final Context context) {
        if (customVersionDialogListener == null) {
            download(context);
            return;
        }
        // Outside a running Activity no dialog shows and nothing downloads here; CheckVersionLib
        // instead shows its update dialog in an activity of its own, so any Context works there.
        if (!canShowWindow(context)) {
            return;
        }
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, versionBundle);
        View commit = dialog.findViewById(idNamed(context, COMMIT_ID));
        View cancel = dialog.findViewById(idNamed(context, CANCEL_ID));
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    download(context);
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    private static int idNamed(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private static boolean canShowWindow(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }

    private void download(final Context context) {
        final String url = versionBundle.getDownloadUrl();
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        final File apk = new File(context.getCacheDir(), name == null || name.isEmpty() ? "update.apk" : name);
        if (!forceRedownload && apk.isFile()) {
            report(apk);
            return;
        }
        // The progress dialog likewise needs a live Activity in this stub, while CheckVersionLib
        // shows its downloading screen in its own activity.
        final ProgressDialog progressDialog = showDownloadingDialog && canShowWindow(context)
                ? new ProgressDialog(context) : null;
        if (progressDialog != null) {
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMax(100);
            progressDialog.setMessage("正在下载…");
            progressDialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File part = new File(apk.getPath() + ".part");
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    long total = connection.getContentLengthLong();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int shown = -1;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != shown) {
                                shown = percent;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (progressDialog != null) {
                                            progressDialog.setProgress(percent);
                                        }
                                        if (apkDownloadListener != null) {
                                            apkDownloadListener.onDownloading(percent);
                                        }
                                    }
                                });
                            }
                        }
                    } finally {
                        connection.disconnect();
                    }
                    if (!part.renameTo(apk)) {
                        throw new IOException("cannot move " + part + " to " + apk);
                    }
                    postFinish(progressDialog, apk, context);
                } catch (IOException | RuntimeException e) {
                    part.delete();
                    postFinish(progressDialog, null, context);
                }
            }
        }).start();
    }

    private void postFinish(final ProgressDialog progressDialog, final File apk, final Context context) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (apk == null && showDownloadFailDialog && canShowWindow(context)) {
                    new AlertDialog.Builder(context).setMessage("下载失败").setPositiveButton(android.R.string.ok, null).show();
                }
                report(apk);
            }
        });
    }

    private void report(File apk) {
        if (apkDownloadListener == null) {
            return;
        }
        if (apk != null) {
            apkDownloadListener.onDownloadSuccess(apk);
        } else {
            apkDownloadListener.onDownloadFail();
        }
    }
}
