/*
 * Launches the system package installer for an APK path passed as an intent extra, then finishes
 * itself. onCreate reads the path; on N and later installApk wraps it in a content URI from
 * FileProvider, while older releases pass a file or parsed URI directly. On O and later, if the
 * app may not yet request installs, the unknown-sources settings screen is opened and
 * onActivityResult rechecks before retrying installApk.
 */
package tv.velvabex.vitamin.downloads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

public class DownloadInstallerActivity extends AppCompatActivity {

    /**
     * Extra key shared by getIntent, which writes the path, and onCreate, which reads it.
     */
    private static final String EXTRA_FILE_PATH = ":file";
    private static final int INSTALL_PERMISSION_REQUEST_CODE = 10000;
    private String filePath;

    private void installApk() {
        try {
            File apkFile = new File(filePath);
            // getUriForFile throws when the authority or the file's directory is not configured
            // for a FileProvider; the catch below then just finishes.
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), "tv.velvabex.vitamin.download", apkFile);
            Intent install = new Intent(Intent.ACTION_VIEW);
            // setFlags replaces any existing flags, so it has to come before the addFlags call.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                if (hasInstallPermission) {
                    startActivity(install);
                    finish();
                } else {
                    requestInstallPermission();
                }
            } else {
                startActivity(install);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    /**
     * 请求用户给与安装应用的权限
     */
    private void requestInstallPermission() {
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        startActivityForResult(intent, INSTALL_PERMISSION_REQUEST_CODE);
    }

    public static Intent getIntent(Context context, String filePath) {
        Intent intent = new Intent(context, DownloadInstallerActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        // Starting an activity from a non-Activity context, such as a service or the application
        // context, needs a new task flag.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INSTALL_PERMISSION_REQUEST_CODE) {
            // On O and later the result code is not relied on; permission is queried again, and
            // installApk only runs if it is now granted.
            if (resultCode == RESULT_OK || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
                    if (hasInstallPermission) {
                        installApk();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        filePath = intent.getStringExtra(EXTRA_FILE_PATH);
        // A missing or empty path leaves nothing to install.
        if (TextUtils.isEmpty(filePath)) {
            finish();
            return;
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            installApk();
        }else {
            Intent install = new Intent(Intent.ACTION_VIEW);
            Uri data = Uri.parse(filePath);
            if (data.getScheme() == null) {
                data = Uri.fromFile(new File(filePath));
            }
            install.setDataAndType(data, "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(install);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            finish();
        }

    }

}
